/*
 * Deprecated Delete subtask that walks each root with Groovy's File.traverse, bounded by depth,
 * filter and file type, and prints each root before walking it.
 */
package inc.chaos.build.gradle.plugs.reactor

import groovy.io.FileType
import org.gradle.api.Action
import org.gradle.api.file.FileCollection
import org.gradle.api.tasks.Delete
import org.gradle.api.tasks.Input
import org.gradle.api.tasks.InputFiles
import org.gradle.api.tasks.Optional
import org.gradle.api.tasks.OutputFiles
import org.gradle.api.tasks.TaskAction

@Deprecated
class TraversTask extends Delete {
    @Optional
    @InputFiles
    FileCollection roots
    @Optional
    @OutputFiles
    FileCollection buildDirs
    /**
     * Passed to traverse as maxDepth. In Groovy, -1 means no limit and 0 visits only the root's
     * direct children.
     */
    @Input
    Integer maxDepth
    @Input
    def filter
    /**
     * By default only directories are visited. FILES or ANY would widen the walk.
     */
    @Input
    FileType fileType = FileType.DIRECTORIES
    Action<? super TraversTask> handler = { t -> println "TraversTask ${t.file}" }
    @Optional
    File file

    @TaskAction
    void traverse() {
        roots.each { root ->
            println "traverse $root "
            root.traverse(maxDepth: maxDepth,
                    filter: filter, type: fileType) {
                file = it
                handler.execute(this)
            }
        }
    }
}
