package app.gallarel;

/** An event of the host/VM files screen, handed to GallaRelViewModel.onEvent. */
public interface OpResult {
}
