/*
 * Holds only a reference to the application component passed to its constructor.
 */
package app.di;

import app.floatwindow.FloatCallbacks;

import inject.Injectable;

public final class DeviceHolder implements FloatCallbacks, Injectable {
  public final AppComponent root;

  public DeviceHolder(AppComponent root) {
    this.root = root;
  }
}
