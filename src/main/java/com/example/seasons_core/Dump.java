/*
 * Loads the class eog from a cached game jar under the user's Gradle directory and prints each of
 * its declared methods that takes three or more parameters.
 */
package com.example.seasons_core;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

public class Dump {
    public static void main(String[] args) throws Exception {
        File jar = new File(System.getProperty("user.home") + "/.gradle/caches/fabric-loom/1.21.11/minecraft-common.jar");
        // The null parent keeps lookups to this jar alone, so classes on the running classpath
        // cannot shadow the ones inside it.
        URLClassLoader ucl = new URLClassLoader(new URL[]{jar.toURI().toURL()}, null);
        Class<?> clazz = ucl.loadClass("eog");
        // Print every declared method that takes three or more parameters
        for (Method m : clazz.getDeclaredMethods()) {
            if (m.getParameterCount() >= 3) {
                System.out.println(m);
            }
        }
    }
}
