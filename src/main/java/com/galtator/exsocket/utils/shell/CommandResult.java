package com.galtator.exsocket.utils.shell;

import java.util.List;

/**
 * Class containing the shell command result.
 * 
 */
public class CommandResult implements ShellExitCode
{
    /**
     * Returns the content of a List<String> to a String. 
     * 
     * @param list The list to convert.
     * 
     * @return The content of a List<String> into a String. 
     */
    private static String toString(List<String> list)
    {
        // Joins the lines with "\n" between them and no trailing newline, so ["a", "b"] gives
        // "a\nb". A null or empty list gives "".
        StringBuilder result = new StringBuilder();
        String separator = "";

        if (list != null)
        {
            for (String line : list)
            {
                result.append(separator).append(line);
                separator = "\n";
            }
        }

        return result.toString();
    }

    public final List<String> stdout;
    public final List<String> stderr;
    public final int exitCode;

    @Override
    public String toString()
    {
        // Only stdout is returned here; stderr is read through getStderr.
        return (this.getStdout());
    }

    public CommandResult(List<String> stdout, List<String> stderr, int exitCode)
    {
        this.stdout = stdout;
        this.stderr = stderr;
        this.exitCode = exitCode;
    }


    public String getStderr()
    {
        return (toString(stderr));
    }

    public String getStdout()
    {
        return (toString(stdout));
    }

    public boolean isSuccessful()
    {
        // Only exit code 0 counts as success; any other value, negative ones included, is a
        // failure.
        return (exitCode == 0);
    }
}
