/*
 * Reactor task whose only action logs its name. Unknown method calls on it are logged.
 */
package inc.chaos.build.gradle.plugs.reactor

import org.gradle.api.tasks.TaskAction

class SubReactorTask extends AbstractReactorTask {
    private static final def TAG = "[SubReactorTask]"
    @TaskAction
    void subAction() {
        logger.lifecycle("$TAG subAction ${this.name}")
    }

    /**
     * Groovy routes any call to an undefined method here, so the call returns null instead of
     * throwing.
     */
    def methodMissing(String name, args) {
        logger.lifecycle("$TAG methodMissing $name !!!")
        return null
    }
}
