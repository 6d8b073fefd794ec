package app.restore;

/** Where a restore goes (the restore page's pick row, DispatchLambda variant 2); type only: no member is read. */
public interface RestoreTarget {
}
