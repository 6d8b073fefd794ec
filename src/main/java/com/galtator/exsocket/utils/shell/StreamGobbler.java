/*
 * Reads an input stream line by line on its own thread until the stream ends. Each line goes to
 * the output list, to the line listener, or to both when both are set, though each constructor
 * sets only one of them. Read errors end the loop silently, and the reader is closed afterwards
 * either way. The list is filled from this thread, so it is complete only after run() returns.
 */
package com.galtator.exsocket.utils.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * This class will read in the stream and save the result in the List.
 * 
 */
public class StreamGobbler extends Thread
{

    private final BufferedReader reader;
    private List<String> writer;
    private OnLineListener listener;
    
    public StreamGobbler(InputStream inputStream, List<String> outputList)
    {
        this.reader = new BufferedReader(new InputStreamReader(inputStream));
        this.writer = outputList;
    }

    public StreamGobbler(InputStream inputStream, OnLineListener outputListener)
    {
        this.reader = new BufferedReader(new InputStreamReader(inputStream));
        this.listener = outputListener;
    }

    @Override
    public void run()
    {
        try
        {
            String line;

            // readLine returns null at end of stream, which is the normal exit; an IOException
            // instead jumps to the catch and skips any remaining lines.
            while ((line = this.reader.readLine()) != null)
            {
                if (writer != null) {
                    writer.add(line);
                }
                if (listener != null) {
                    listener.onLine(line);
                }
            }
        }
        catch (IOException e)
        {
            // ignored
        }

        try
        {
            reader.close();
        }
        catch (IOException e)
        {
            // ignored
        }
    }

    public interface OnLineListener {
        
        void onLine(String line);
    }
}
