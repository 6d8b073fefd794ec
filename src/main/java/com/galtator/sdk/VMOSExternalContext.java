package com.galtator.sdk;

/**
 * The context a {@link VMOSProxyFactory} is built with. ProxyFactoryRegistry creates a fresh one
 * for every factory it installs; a factory keeps it and hands it out through
 * {@link VMOSProxyFactory#getExternalContext()}. It carries no state of its own.
 */
public class VMOSExternalContext {
    public VMOSExternalContext() {
    }
}
