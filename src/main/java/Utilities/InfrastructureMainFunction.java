/*
 * Returns the process working directory as a normalized absolute path string, printing it first.
 */
package Utilities;

import java.nio.file.Path;
import java.nio.file.Paths;

public class InfrastructureMainFunction {

    public static String GetLocalDir() {
        // Making an empty path absolute resolves it to the JVM working directory.
        Path currentWorkingDir = Paths.get("").toAbsolutePath();
        System.out.println("working dir is : " + currentWorkingDir.normalize().toString());
        return currentWorkingDir.normalize().toString();
    }
}
