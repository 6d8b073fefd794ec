/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.galtator.core;

public abstract class AbstractEngineHelper {
}
