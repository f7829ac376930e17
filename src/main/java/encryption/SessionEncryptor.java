/*
 * Encrypts a string for one client with a hybrid scheme. A fresh AES-256 key encrypts the UTF-8
 * text in GCM mode under a random 12-byte IV, and that key is itself encrypted with RSA-OAEP using
 * the client's public key from a static key table. encrypt runs the whole path and hands the three
 * byte arrays to buildPayload, which Base64-encodes them into a map along with the client id.
 * Instances hold only the id, so separate calls share no key material.
 */
package encryption;

import android.util.Base64;


import kotlin.TuplesKt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEncryptor {

    /**
     * Client id; its RSA public key is looked up to encrypt the AES session key.
     */
    public final String clientId;

    /**
     * Any failure, including the RSA step's own wrapped exception and the NullPointerException for
     * an unknown client id, is rethrown by the outer catch with the AES message, so the specific
     * cause has to be read from getCause.
     */
    public final Map<String, String> encrypt(String dataToBeEncrypted) throws Exception {
        Intrinsics.checkNotNullParameter(dataToBeEncrypted, "dataToBeEncrypted");
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // A new 256-bit key is generated on every call, so no two payloads share a session
            // key.
            keyGenerator.init(256);
            Key sessionKey = keyGenerator.generateKey();
            Intrinsics.checkNotNullExpressionValue(sessionKey, "keyGenerator.generateKey()");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(sessionKey.getEncoded(), "AES");
            // GCM takes a 12-byte IV (the platform's provider refuses the 16-byte block size), and a
            // new random IV is drawn on every call.
            byte[] initializationVector = new byte[12];
            (new SecureRandom()).nextBytes(initializationVector);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(initializationVector));
            // With the JCE GCM cipher, the output carries the authentication tag appended after
            // the encrypted bytes.
            byte[] cipherText = cipher.doFinal(dataToBeEncrypted.getBytes(StandardCharsets.UTF_8));
            // Starts as the raw session key bytes; the RSA block below replaces it with the
            // encrypted form before it reaches the payload.
            byte[] encryptedSessionKey = sessionKey.getEncoded();
            Intrinsics.checkNotNullExpressionValue(encryptedSessionKey, "sessionKey.encoded");
            String publicKey = (String) com.amazon.apay.instrumentation.constants.ApayPublicKeys.publicKeys.get(this.clientId);
            // checkNotNull throws when clientId has no entry in the key table, which ends the call
            // before any RSA work.
            Intrinsics.checkNotNull(publicKey);
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            // The table stores Base64 text; once decoded, the bytes must be an X.509
            // SubjectPublicKeyInfo structure for the RSA KeyFactory to accept them.
            byte[] X509publicKey = Base64.decode(publicKey.getBytes(charset), Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(X509publicKey, "decode(publicKey.toByteA\u2026s.UTF_8), Base64.NO_WRAP)");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(X509publicKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey pubKey = kf.generatePublic(keySpec);
            Intrinsics.checkNotNullExpressionValue(pubKey, "kf.generatePublic(X509publicKey)");
            Cipher cipher2 = null;

            try {
                cipher2 = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
                // 1 is Cipher.ENCRYPT_MODE. OAEP with SHA-1 must match the padding the receiving
                // side uses to unwrap the key.
                cipher2.init(1, pubKey);
                byte[] cipherTextInBytes = cipher2.doFinal(encryptedSessionKey);
                Intrinsics.checkNotNullExpressionValue(cipherTextInBytes, "cipherTextInBytes");
                encryptedSessionKey = cipherTextInBytes;
            } catch (Exception e) {
                throw new Exception("Exception occured while encrypting session key using RSA encryption algorithm.", e);
            }
            Intrinsics.checkNotNullExpressionValue(cipherText, "cipherText");
            return this.buildPayload(encryptedSessionKey, cipherText, initializationVector);
        } catch (Exception e) {
            throw new Exception("Exception occured while encrypting data using AES encryption algorithm.", e);
        }
    }


    /**
     * All three arrays are encoded with the same Base64 flag set and turned into strings. The
     * returned map has four entries: encryptedData, iv, encryptedSessionKey and clientId.
     */
    public final Map<String, String> buildPayload(byte[] encryptedSessionKey, byte[] cipherText, byte[] initializationVector) {
        String encryptedData = new String(Base64.encode(cipherText, 11), StandardCharsets.UTF_8);
        String iv = new String(Base64.encode(initializationVector, 11), StandardCharsets.UTF_8);
        String encryptedSessionKeyString = new String(Base64.encode(encryptedSessionKey, 11), StandardCharsets.UTF_8);
        return MapsKt.mapOf(TuplesKt.to("encryptedData", encryptedData), TuplesKt.to("iv", iv), TuplesKt.to("encryptedSessionKey", encryptedSessionKeyString), TuplesKt.to("clientId", this.clientId));
    }

    public SessionEncryptor(String clientId) {
        // A null id is rejected here because encrypt uses it as the key-table lookup key and
        // copies it into every payload.
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.clientId = clientId;
    }
}
