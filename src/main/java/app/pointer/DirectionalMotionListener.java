/*
 * Drag state that is attached with a continuation and a task state, and later released.
 */
package app.pointer;

import app.core.LoadContinuation;

import drag.DragState;

import state.TaskState;

public interface DirectionalMotionListener extends DragState {
    void onAttach(LoadContinuation loadContinuation, TaskState taskState);
    void onRelease();
}
