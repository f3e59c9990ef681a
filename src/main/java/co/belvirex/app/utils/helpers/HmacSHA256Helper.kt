/*
 * Computes an HMAC-SHA256 of a string under a string key, with both encoded as UTF-8. It returns
 * the 32-byte digest as a 64-character lowercase hex string, or null if any step throws.
 */
package co.belvirex.app.utils.helpers

import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@Deprecated("Abstracted to utilities library", ReplaceWith("co.belvirex.utilities.helpers.<nameOfThisFile>"))
object HmacSHA256Helper {

    private val algorithmName = "HmacSHA256"
    private val charsetName = "UTF-8"

    fun encode(key: String, data: String): String? = try {
        val sha256_HMAC = Mac.getInstance(algorithmName)
        val secret_key = SecretKeySpec(key.toByteArray(Charset.forName(charsetName)), algorithmName)
        sha256_HMAC.init(secret_key)
        bytesToHex(sha256_HMAC.doFinal(data.toByteArray(Charset.forName(charsetName)))).lowercase()
    } catch (e: Exception) {
        null
    }

    private val HEX_ARRAY = "0123456789ABCDEF".toCharArray()
    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF turns the signed byte into 0..255. For example, 0xAF (-81) becomes
            // 175, which splits into nibbles 10 and 15, written as "A" and "F" and lowercased
            // later to "af".
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = HEX_ARRAY[v ushr 4]
            hexChars[j * 2 + 1] = HEX_ARRAY[v and 0x0F]
        }
        return String(hexChars)
    }
}
