package textui;

import androidx.compose.ui.text.TextStyle;

/** The default text style (TextStyle.Default), whose first read DefaultLocalsProvider kind 23 stands for. */
public final class TextDefaults {
    public static final TextStyle style = TextStyle.Companion.getDefault();

    private TextDefaults() {
    }
}
