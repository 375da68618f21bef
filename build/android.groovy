// Runs in Maven's initialize phase (gmavenplus): puts each AAR's classes on the class path,
// compiles the app's and the libraries' resources with aapt, and writes the R classes and
// the resource APK and config that Robolectric loads.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import groovy.xml.XmlSlurper

def base = project.basedir
def target = new File(project.build.directory)
def aars = new File(target, 'aars')
def gen = new File(target, 'generated-sources/r')
def framework = project.properties['android.framework']
def appPackage = 'com.stream.telecast.player'
def extraPackages = ['com.fof.android.vlcplayer', 'io.nn.lpop']

def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def libraries = []
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def withRes = a.scope != 'test'
    def dir = new File(aars, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        ant.unzip(src: a.file, dest: dir)
        fixResources(new File(dir, 'res'))
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) ant.jar(destfile: classes) { fileset(dir: dir, includes: 'nothing') }
    a.file = classes
    a.artifactHandler = handler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-${jar.name - '.jar'}", a.version, a.scope, 'jar', null, handler)
        extra.file = jar
        extraJars << extra
    }
    def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    if (withRes) libraries << [dir: dir, pkg: pkg]
}
new File(base, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
    def extra = new DefaultArtifact('local', jar.name - '.jar', '1', 'compile', 'jar', null, handler)
    extra.file = jar
    extraJars << extra
}
if (extraJars) project.artifacts = new LinkedHashSet(project.artifacts + extraJars)

// aapt v1 knows API 29: drop newer folders and rewrite the few forms it rejects.
def fixResources(File res) {
    if (!res.isDirectory()) return
    res.listFiles().each { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && m.group(1).toInteger() > 29) { d.deleteDir(); return }
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def text = f.getText('UTF-8')
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                    .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            if (d.name.startsWith('layout')) fixed = fixed.replace('"@id/', '"@+id/')
            if (fixed != text) f.write(fixed, 'UTF-8')
        }
    }
}

// App resources first, then the libraries'.
def resDirs = [new File(base, 'src/main/res')] + libraries.collect { new File(it.dir, 'res') }.findAll { it.isDirectory() }
def symbols = new File(target, 'aapt')
[gen, symbols].each { it.mkdirs() }
def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', framework,
           '-J', gen.path, '--custom-package', appPackage, '--extra-packages', extraPackages.join(':'),
           '--output-text-symbols', symbols.path, '-F', new File(target, 'resources.ap_').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def out = new StringBuffer()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$out")
// aapt writes every package's R to the same file: place one copy per package.
def appR = new File(gen, 'R.java')
([appPackage] + extraPackages).each { pkg ->
    def file = new File(gen, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.write(appR.getText('UTF-8').replaceFirst(/package [\w.]+;/, "package $pkg;"), 'UTF-8')
}
appR.delete()

// Each library reads its own R: its R.txt names, the app's values.
def values = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    values["${p[1]} ${p[2]}"] = [p[0], p[3]]
}
libraries.findAll { new File(it.dir, 'R.txt').exists() && !(it.pkg in extraPackages + appPackage) }.each { lib ->
    def byType = new TreeMap()
    new File(lib.dir, 'R.txt').eachLine { line ->
        def p = line.split(' ', 4)
        def v = values["${p[1]} ${p[2]}"]
        if (v) byType.computeIfAbsent(p[1]) { new TreeMap() }[p[2]] = v
    }
    def src = new StringBuilder("package ${lib.pkg};\n\npublic final class R {\n")
    byType.each { type, entries ->
        src << "  public static final class $type {\n"
        entries.each { name, v -> src << "    public static final ${v[0]} $name = ${v[1]};\n" }
        src << "  }\n"
    }
    src << "}\n"
    def file = new File(gen, lib.pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.write(src.toString(), 'UTF-8')
}
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, 'stubs/android').path)

// Robolectric finds the resources through this file on the test class path.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${new File(target, 'resources.ap_').path}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${assets.path}
android_custom_package=$appPackage
"""
