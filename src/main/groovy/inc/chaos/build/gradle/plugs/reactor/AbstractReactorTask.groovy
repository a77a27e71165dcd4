/*
 * Base Gradle task that puts every reactor subclass under the shared reactor group and
 * description.
 */
package inc.chaos.build.gradle.plugs.reactor

import org.gradle.api.DefaultTask

abstract class AbstractReactorTask extends DefaultTask {
    protected AbstractReactorTask() {
        group = ReactorCode.TASK_GROUP
        description = ReactorCode.TASK_DESC
    }
}
