package com.galtator.exsocket.sample.rom.apks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A shell command line (its arguments) and the result of running it. */
public final class Shell {
    private Shell() {
    }

    public static final class Command {
        private final String[] arguments;

        public Command(String... arguments) {
            this.arguments = arguments.clone();
        }

        public String[] toStringArray() {
            return arguments.clone();
        }

        /** The arguments joined by spaces. */
        @Override
        public String toString() {
            return String.join(" ", arguments);
        }

        public static final class Builder {
            private final List<String> arguments = new ArrayList<>();

            public Builder(String... arguments) {
                this.arguments.addAll(Arrays.asList(arguments));
            }

            public Command build() {
                return new Command(arguments.toArray(new String[0]));
            }
        }
    }

    public static final class Result {
        public final Command cmd;
        public final int exitCode;
        public final String out;
        public final String err;

        public Result(Command cmd, int exitCode, String out, String err) {
            this.cmd = cmd;
            this.exitCode = exitCode;
            this.out = out;
            this.err = err;
        }
    }
}
