/*
 * Gson adapter that stores a Class as its fully qualified name and loads it back with
 * Class.forName.
 */
package com.galtator.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ClassJsonAdapter  extends TypeAdapter<Class> {
   
    @Override 
    public Class read(JsonReader rer) throws IOException {
        try {
            return Class.forName(rer.nextString());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // An unknown class name prints the stack trace and yields null instead of failing the
            // parse.
            return null;
        }
    }
    
    @Override 
    public void write(JsonWriter writer, Class value) throws IOException {
        writer.value(value.getName());
    }
}
