package app.update;

/** A published update as the mine tab's store row hands it to its click action (app.evnoto.SensorActionTask kind 2). */
public interface ListEntry {
}
