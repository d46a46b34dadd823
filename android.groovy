// Runs in the `initialize` phase through gmavenplus (bindings: project, session, log).
// 1. Resolves the Android libraries named in the properties android.deps / android.testDeps
//    the way Gradle would (highest version wins, "[1.7.6]" pins read as 1.7.6, POM types ignored),
//    because Maven's own resolver fails on androidx POMs (conflicting exact ranges, aar-only
//    artifacts referenced without <type>aar</type>).
// 2. Puts every library's classes.jar (and libs/*.jar) on Maven's class paths, also for AARs that
//    Maven itself resolved (Robolectric's androidx.test:monitor).
// 3. Runs Debian's aapt once over app + library resources: R.java for the app and for every
//    library package, and a resource apk that Robolectric loads (test_config.properties).
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Resource
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def build = new File(project.build.directory)
def props = project.properties

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.addedToClasspath = true; jarHandler.language = 'java'

def clean = { String v -> def m = (v =~ /^[\[(]?\s*([^,\])\s]+)/); m.find() ? m.group(1) : v }
def newer = { String a, String b -> b == null || new ComparableVersion(a) > new ComparableVersion(b) }
def descCache = [:]
def descriptor = { String g, String a, String v ->
    descCache.computeIfAbsent("$g:$a:$v".toString()) {
        system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
    }
}
def fetch = { String g, String a, String ext, String v ->
    system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
}
def firstGroup = { String text, String regex -> def m = (text =~ regex); m.find() ? m.group(1) : null }
def parseList = { String s -> (s ?: '').split(/[\s,]+/).findAll { it }.collect { it.split(':') } }

// ---- 1. Gradle-like resolution -------------------------------------------------------------
def roots = [compile: parseList(props['android.deps']), test: parseList(props['android.testDeps'])]
def selected = [:]                     // "g:a" -> version
roots.each { scope, list -> list.each { c -> def ga = "${c[0]}:${c[1]}".toString(); if (newer(c[2], selected[ga])) selected[ga] = c[2] } }
def scopeOf = [:]
def bump = { String ga, String v -> if (newer(v, selected[ga])) { selected[ga] = v; true } else false }
boolean changed = true
int passes = 0
while (changed) {
    changed = false; passes++
    scopeOf.clear()
    roots.each { scope, list ->
        def queue = new ArrayDeque(list.collect { ["${it[0]}:${it[1]}".toString(), []] })
        while (!queue.isEmpty()) {
            def (ga, excl) = queue.poll()
            if (scopeOf.containsKey(ga)) continue
            scopeOf[ga] = scope
            def (g, a) = ga.split(':')
            def d0 = descriptor(g, a, selected[ga])   // a POM that is not served reads as "no deps"
            // Gradle publishes its constraints (atomic groups such as compose-ui) as dependencyManagement
            d0.managedDependencies.each { m ->
                def mga = "${m.artifact.groupId}:${m.artifact.artifactId}".toString()
                if (selected.containsKey(mga) && bump(mga, clean(m.artifact.version))) changed = true
            }
            d0.dependencies.each { d ->
                if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
                def da = d.artifact
                if (excl.any { e -> (e.groupId == '*' || e.groupId == da.groupId) && (e.artifactId == '*' || e.artifactId == da.artifactId) }) return
                def dga = "${da.groupId}:${da.artifactId}".toString()
                if (bump(dga, clean(da.version))) changed = true
                queue.add([dga, excl + d.exclusions])
            }
        }
    }
}

// ---- 2. class paths ------------------------------------------------------------------------
// Debian's aapt is aapt1 linking against Android 10's framework-res.apk: rewrite the aapt2-only
// syntax that AARs use (<id name=".."/>) and the framework attributes newer than API 29
// (android:lStar, ...): in a <declare-styleable> they become a local attr "android_X", so the
// library's R.styleable.Foo_android_X field still exists; elsewhere they are dropped.
def aapt = props['android.aapt'] ?: 'aapt'
def frameworkRes = props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
def frameworkAttrs = ([aapt, 'dump', 'resources', frameworkRes].execute().text =~ /android:attr\/(\w+)/)
        .collect { it[1] } as Set
def fixResources = { File res ->
    if (!res.isDirectory()) return
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def u = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        u = u.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, n -> n in frameworkAttrs ? all : "<attr name=\"android_$n\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" }
        u = u.replaceAll(/<item\s+name="android:(\w+)"[^>]*>[^<]*<\/item>/) { all, n -> n in frameworkAttrs ? all : '' }
        u = u.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, n -> n in frameworkAttrs || n == 'name' ? all : '' }
        if (u != t) f.setText(u, 'UTF-8')
    }
}
def aarRoot = new File(build, 'aar')
def libs = []                          // [pkg, resDir] of every AAR, in resolution order
def unpackAar = { File aar, String g, String a, String v ->
    def dir = new File(aarRoot, "$g/$a-$v")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name); out.parentFile.mkdirs()
                out.withOutputStream { os -> os << z.getInputStream(e) }
            }
        }
        fixResources(new File(dir, 'res'))
        new File(dir, '.done').text = ''
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? firstGroup(manifest.text, /package\s*=\s*"([^"]+)"/) : null
    libs << [pkg: pkg, res: new File(dir, 'res'), name: "$g:$a:$v"]
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.exists() }
}

def artifacts = new LinkedHashSet(project.artifacts)
def byGa = artifacts.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
int added = 0
scopeOf.each { ga, scope ->
    def (g, a) = ga.split(':')
    def v = selected[ga]
    def deps = descriptor(g, a, v).dependencies
    // Kotlin-multiplatform "root" modules only point at their -android / -jvm variant
    if (deps.any { it.artifact.groupId == g && it.artifact.artifactId in ["$a-android".toString(), "$a-jvm".toString()] }) return
    def existing = byGa[ga]
    if (existing != null) {
        if (!newer(v, existing.version)) return          // Maven already has this (or newer)
        artifacts.remove(existing)
    }
    def pom = fetch(g, a, 'pom', v)
    def packaging = firstGroup(pom.text, /<packaging>\s*([^<\s]+)\s*<\/packaging>/) ?: 'jar'
    if (packaging == 'pom') return                      // e.g. kotlin-stdlib-common 2.x
    def files = packaging == 'aar' ? unpackAar(fetch(g, a, 'aar', v), g, a, v) : [fetch(g, a, 'jar', v)]
    files.eachWithIndex { f, i ->
        def art = new MavenArtifact(g, a, v, scope, 'jar', i == 0 ? null : "libs$i", jarHandler)
        art.file = f; art.resolved = true
        artifacts << art; added++
    }
}
// AARs that Maven resolved itself (e.g. Robolectric -> androidx.test:monitor): classes.jar instead
artifacts.findAll { it.type == 'aar' && it.file?.name?.endsWith('.aar') }.each { art ->
    def files = unpackAar(art.file, art.groupId, art.artifactId, art.version)
    art.artifactHandler = jarHandler
    art.file = files ? files[0] : null
}
// setArtifacts() would be undone: Maven re-filters resolvedArtifacts for every later mojo
project.setResolvedArtifacts(artifacts)
new File(build, 'android-classpath.txt').text =
        artifacts.collect { "${it.groupId}:${it.artifactId}:${it.version}:${it.scope} ${it.file?.name}" }.join('\n') + '\n'
log.info("android: ${scopeOf.size()} libraries in $passes passes, $added class path entries added, ${libs.size()} AARs")

// ---- 3. aapt: R classes + resource apk for Robolectric --------------------------------------
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def assets = new File(project.basedir, 'src/main/assets')
def appPkg = firstGroup(manifest.text, /package\s*=\s*"([^"]+)"/)
def genDir = new File(build, 'generated-sources/aapt'); genDir.deleteDir(); genDir.mkdirs()
def apk = new File(build, 'resources.ap_')
def extraPkgs = libs.collect { it.pkg }.findAll { it && it != appPkg }.unique()
// The manifest aapt packages (Robolectric reads the binary one in the apk): the app's, plus the <activity> entries of the libraries' manifests
// (ui-test-manifest's ComponentActivity for createComposeRule(), androidx.test's invoker activities).
// Not a real manifest merger: providers, services and meta-data of libraries are left out.
def merged = manifest.text
libs.each { lib ->
    def f = new File(lib.res.parentFile, 'AndroidManifest.xml')
    if (!f.exists()) return
    (f.text =~ /(?s)<activity\b[^>]*\/>|<activity\b[^>]*[^\/]>.*?<\/activity>/).each { String act ->
        def name = firstGroup(act, /android:name="([^"]+)"/)
        if (name?.startsWith('.')) act = act.replace("android:name=\"$name\"", "android:name=\"${lib.pkg}$name\"")
        if (name && !merged.contains("\"${name.startsWith('.') ? lib.pkg + name : name}\""))
            merged = merged.replaceFirst(/<\/application>/, java.util.regex.Matcher.quoteReplacement(act + '\n    </application>'))
    }
}
def mergedManifest = new File(build, 'robolectric/AndroidManifest.xml'); mergedManifest.parentFile.mkdirs()
mergedManifest.text = merged

def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', mergedManifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', apk.path]
if (assets.isDirectory()) cmd += ['-A', assets.path]
([appRes] + libs.collect { it.res }).findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
def proc = cmd.execute()
def out = new StringBuilder(); proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$out\ncommand: ${cmd.join(' ')}")
project.addCompileSourceRoot(genDir.path)

def cfgDir = new File(build, 'generated-test-resources/robolectric')
def cfg = new File(cfgDir, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${mergedManifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
"""
project.addTestResource(new Resource(directory: cfgDir.path))
log.info("android: aapt made ${apk.name} and R for ${extraPkgs.size() + 1} packages")

// ---- 4. sources: src/main/java, and stubs/ -------------------------------------------------
// While a file doesn't compile yet, a line of not-built.txt (its path under src/main/java) leaves it
// out: the build compiles a mirror (symbolic links) of src/main/java without those, and of stubs/
// (the stand-ins; stubs/backend holds the back end's stand-in, built with the tests).
def javaDir = new File(project.basedir, 'src/main/java')
def stubsDir = new File(project.basedir, 'stubs')
def listFile = new File(project.basedir, 'not-built.txt')
def skip = listFile.exists() ? listFile.readLines().collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set : [] as Set
def mirror = new File(build, 'built-src'); mirror.deleteDir(); mirror.mkdirs()
[[javaDir, ''], [stubsDir, 'stubs/']].each { dir, prefix ->
    if (!dir.isDirectory()) return
    dir.eachFileRecurse { f ->
        if (!f.isFile() || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def rel = dir.toPath().relativize(f.toPath()).toString()
        if (prefix == '' && rel in skip || prefix && rel.startsWith('backend/')) return
        def link = new File(mirror, prefix + rel); link.parentFile.mkdirs()
        java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
    }
}
project.compileSourceRoots.remove(javaDir.path)
if (new File(stubsDir, 'backend').isDirectory()) project.addTestCompileSourceRoot(new File(stubsDir, 'backend').path)
project.addCompileSourceRoot(mirror.path)
log.info("android: ${skip.size()} files of src/main/java not built yet (not-built.txt)")
