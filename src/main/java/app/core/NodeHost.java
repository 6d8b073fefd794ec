package app.core;

/** A holder of a modifier node that is attached while it is in a layout (MultiTask kind 0 invalidates it). */
public class NodeHost {
    public AttachedNode attachedNode;
}
