/*
 * Empty public class with no members, fields or behavior.
 */
package com.galtator.core;

public class CoreReserved {
}
