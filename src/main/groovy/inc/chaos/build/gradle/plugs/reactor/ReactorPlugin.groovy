/*
 * The plugin behind the reactor id: registers the ReactorConvention as rectorConvention.
 */
package inc.chaos.build.gradle.plugs.reactor

import org.gradle.api.Plugin
import org.gradle.api.Project

class ReactorPlugin implements Plugin<Project> {
    @Override
    void apply(Project project) {
        project.extensions.add(ReactorCode.RECTOR_CONV_NAME, new ReactorConvention())
    }
}
