/*
 * Runs the real gradle on builds that apply the plugin by its id.
 */
package inc.chaos.build.gradle.plugs.reactor

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ReactorPluginTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder()

    /**
     * Builds a fresh project in the temporary folder with dirs tree/a/a1 and tree/b plus an empty
     * tree/f.txt, puts target/classes on the buildscript classpath so the plugin id resolves, and
     * aliases TraversTask as T; stderr is merged so failures can be asserted, and the temp root
     * prefix is stripped so paths read relative.
     */
    private String gradle(String script, String... args) {
        ['tree/a/a1', 'tree/b'].each { new File(dir.root, it).mkdirs() }
        new File(dir.root, 'tree/f.txt').text = ''
        new File(dir.root, 'build.gradle').text = """buildscript { dependencies { classpath files('${new File('target/classes').absolutePath}') } }
apply plugin: 'inc.chaos.build.gradle.reactor'
def T = ${TraversTask.name}
$script"""
        new ProcessBuilder(['gradle', '--offline', '--no-daemon'] + args.toList()).directory(dir.root).redirectErrorStream(true)
                .start().inputStream.text.replace(dir.root.path + '/', '')
    }

    /**
     * Splits output at each 'traverse ' marker and makes each walk a set of trimmed lines, so walk
     * order counts but line order within a walk does not.
     */
    private static walks(String out) {
        out.split('traverse ').drop(1).collect { it.split('\nTraversTask ')*.trim() as Set }
    }

    @Test
    void conventionPrintsDefaultsThenSetValues() {
        def out = gradle("println rectorConvention\nrectorConvention.with { buildFolder = 'out'; libsFolder = 'jars' }\nprintln rectorConvention", '-q')
        assert out.contains('ReactorConvention{buildFolder=target, libsFolder=libs}\nReactorConvention{buildFolder=out, libsFolder=jars}')
    }

    @Test
    void subReactorTaskLogsActionGroupAndMissingMethods() {
        // A missing method on the task logs and yields null instead of throwing.
        def out = gradle("task sub(type: ${SubReactorTask.name})\nprintln 'got ' + sub.noSuchThing()", 'sub', 'tasks')
        ['[SubReactorTask] methodMissing noSuchThing !!!\ngot null', '[SubReactorTask] subAction sub',
         'Reactor tasks\n-------------\nsub - [chaos:gradle:reactor]'].each { assert out.contains(it) }
    }

    @Test
    void traversTaskPrintsEachRootAndVisitedDirectory() {
        // Each root gives its own walk; from tree, depth 1 reaches tree/a/a1, and f.txt never
        // shows with the default type.
        def out = gradle("task walk(type: T) { roots = files('tree', 'tree/a'); maxDepth = 1; filter = ~/.*/ }", '-q', 'walk')
        assert walks(out) == [['tree', 'tree/a', 'tree/a/a1', 'tree/b'], ['tree/a', 'tree/a/a1']]*.toSet()
    }

    @Test
    void traversTaskDepthTypeAndFilter() {
        // withType sets shared defaults before each task overrides one property.
        def out = gradle("""tasks.withType(T) { roots = files('tree'); maxDepth = 1; filter = ~/.*/ }
task depth0(type: T) { maxDepth = 0 }
task onlyFiles(type: T) { fileType = groovy.io.FileType.FILES }
task filtered(type: T) { filter = ~/.*tree\\/a.*/ }""", '-q', 'depth0', 'onlyFiles', 'filtered')
        // Depth 0 keeps only direct children; the filter drops tree/b while the root still prints.
        assert walks(out) == [['tree', 'tree/a', 'tree/b'], ['tree', 'tree/f.txt'], ['tree', 'tree/a', 'tree/a/a1']]*.toSet()
    }

    @Test
    void unknownIdOrMissingFilterFails() {
        assert gradle("apply plugin: 'inc.chaos.build.gradle.none'").contains("id 'inc.chaos.build.gradle.none' not found")
        // A walk with no filter fails validation, so filter has no default.
        assert gradle("task walk(type: T) { roots = files('tree'); maxDepth = 0 }", 'walk').contains("specified for property 'filter'")
    }
}
