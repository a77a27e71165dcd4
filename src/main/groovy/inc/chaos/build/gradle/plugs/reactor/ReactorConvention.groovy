/*
 * Mutable holder of the build output and library folder names, defaulting to target and libs,
 * printed by toString.
 */
package inc.chaos.build.gradle.plugs.reactor

class ReactorConvention {
    public String buildFolder = "target"
    public String libsFolder = "libs"

    @Override
    String toString() {
        return "ReactorConvention{" +
                "buildFolder=" + buildFolder +
                ", libsFolder=" + libsFolder +
                '}'
    }
}
