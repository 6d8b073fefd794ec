/*
 * Two device kinds, PHONE and TABLET, with no fields or behavior.
 */
package app.vm.model;

public enum DeviceType { PHONE, TABLET }
