/*
 * Three ways a day can be chosen: today, yesterday, or a given date.
 */
package app.feedback;

public enum DateChoice {
   TODAY,
   YESTERDAY,
   DATE;
}
