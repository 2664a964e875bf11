package com.google.ar.core.exceptions;

/**
 * Stand-in for ARCore's exception (com.google.ar:core is not served): the device cannot run AR.
 */
public class UnavailableDeviceNotCompatibleException extends Exception {
    public UnavailableDeviceNotCompatibleException() {
        super("This device does not support AR");
    }
}
