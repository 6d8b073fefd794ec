package com.galtator.gcb.launch

import java.io.File
import java.security.MessageDigest

/**
 * The content server's folder for the tests (served by stubs/contentserver): the ROM catalogue "api/v1/roms" of two
 * ROMs, android9 and android10, each a 7z archive packed with the host's 7z that holds a guestOSInfo and a small
 * system folder, listed with its size and SHA-256.
 */
object TestCatalogue {
    /** Writes the catalogue and the archives under [root]; gives the archives, android9's first. */
    fun write(root: File): List<File> {
        val roms = listOf("android9" to "ANDROID_9", "android10" to "ANDROID_10").map { (id, version) ->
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
        val records = roms.joinToString(",") { archive ->
            val id = archive.name.removeSuffix(".7z")
            """{"id":"$id","name":"$id","payload":{"abi":"x86_64","min_app_version_code":1,"catalog_id":"$id",
              "rom_version":2,"size_bytes":${archive.length()},"android_version":"${id.removePrefix("android")}",
              "file_id":"$id","sha256":"${sha256(archive)}","download_url":"roms/${archive.name}"}}"""
        }
        File(root, "api/v1/roms").apply { parentFile.mkdirs() }.writeText("""{"data":{"roms":[$records],"next_cursor":""}}""")
        return roms
    }

    fun sha256(file: File): String =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
