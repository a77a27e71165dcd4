/*
 * Shared string constants: the plugin id, a convention name, and the task group and description
 * used by the reactor tasks.
 */
package inc.chaos.build.gradle.plugs.reactor

class ReactorCode {
    public static final String REACTOR_PLUGIN_ID = "inc.chaos.build.gradle.reactor"
    public static final String RECTOR_CONV_NAME = "rectorConvention"
    public static final String TASK_GROUP = "reactor"
    public static final String TASK_DESC = "[chaos:gradle:reactor]"
}
