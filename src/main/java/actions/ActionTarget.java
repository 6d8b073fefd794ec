package actions;

/** What a row's action button acts on (ui.ContentLambdas kind 1): the action callback is handed it on a tap. */
public interface ActionTarget {
}
