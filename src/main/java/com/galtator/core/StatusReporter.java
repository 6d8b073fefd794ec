package com.galtator.core;

abstract class StatusReporter {
       public StatusReporter() {
       }

       /**
        * Implementations decide how each category, name and code is handled.
        */
       public abstract void report(String category, String name, String detail, int code);
    }
