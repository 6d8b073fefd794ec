package com.galtator.gcb.launch

import java.io.File
import java.security.MessageDigest

/**
 * ROM archives for the stand-in content server's folder (stubs/contentserver): android9 and android10, each a 7z
 * archive packed with the host's 7z that holds a guestOSInfo and a small system folder, under roms/.
 */
object TestCatalogue {
    /** Writes the archives under [root]; gives them, android9's first. */
    fun write(root: File): List<File> =
        listOf("android9" to "ANDROID_9", "android10" to "ANDROID_10").map { (id, version) ->
            val work = File(root, "src/$id").apply { mkdirs() }
            File(work, "guestOSInfo")
                .writeText("""{"guestSystemVersion":"$version","requiredEngineType":"ORIGIN","supportAbis":"arm,arm64","romVersion":2}""")
            File(work, "system/bin").mkdirs()
            File(work, "system/bin/linker64").writeBytes(byteArrayOf(1, 2, 3))
            val archive = File(root, "roms/$id.7z").apply { parentFile.mkdirs() }
            val zip = ProcessBuilder("7z", "a", archive.path, "guestOSInfo", "system").directory(work).redirectErrorStream(true).start()
            zip.inputStream.readBytes()
            check(zip.waitFor() == 0) { "7z failed" }
            archive
        }

    fun sha256(file: File): String =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
