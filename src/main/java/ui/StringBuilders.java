package ui;

/** Outlined toString step: [first], [firstValue], [second], [secondValue], then [third]. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String first, String second, Object firstValue, Object secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }
}
