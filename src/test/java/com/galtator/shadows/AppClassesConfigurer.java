package com.galtator.shadows;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Robolectric's class-loader setup (a plugin of its injector, named in META-INF/services), for the app's own classes in
 * org.bouncycastle.jcajce.provider.digest (the release build's Compose group steps, a_2 and the three beside it).
 * Robolectric never acquires org.bouncycastle.*, so those classes would load outside the sandbox, beside the signed
 * bcprov and against the wrong Compose. Here the Bouncy Castle jars' own classes stay outside, as before, and the app's
 * classes of that package load in the sandbox, as Android loads them with the app.
 */
public class AppClassesConfigurer extends AndroidConfigurer {
    private static final String PACKAGE = "org.bouncycastle.jcajce.provider.digest";

    public AppClassesConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        super.configure(builder, interceptors);
        if (builder.packagesToNotAcquire.remove("org.bouncycastle.")) {
            builder.packagesToNotAcquire.addAll(libraryPrefixes());
        }
    }

    /** Name prefixes that cover every class of the Bouncy Castle jars on the class path and none of the app's. */
    private static Set<String> libraryPrefixes() {
        Set<String> prefixes = new LinkedHashSet<>();
        List<File> jars = new ArrayList<>();
        try {
            for (Enumeration<URL> manifests = AppClassesConfigurer.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
                    manifests.hasMoreElements(); ) {
                String url = manifests.nextElement().toString();
                if (url.startsWith("jar:file:") && url.contains("/bc")) {
                    jars.add(new File(URI.create(url.substring(4, url.indexOf("!/")))));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (File path : jars) {
            if (!path.getName().startsWith("bc")) {
                continue;
            }
            try (JarFile jar = new JarFile(path)) {
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    if (!name.startsWith("org/bouncycastle/") || !name.endsWith(".class")) {
                        continue;
                    }
                    String className = name.substring(0, name.length() - 6).replace('/', '.');
                    String pkg = className.substring(0, className.lastIndexOf('.'));
                    // A package that holds the app's package (or is it) is covered class by class, others whole.
                    prefixes.add(PACKAGE.startsWith(pkg) ? className.split("\\$")[0] : pkg + ".");
                }
            } catch (IOException e) {
                throw new IllegalStateException("can't read " + path, e);
            }
        }
        return prefixes;
    }
}
