/*
 * Builds a TLS SSLSocketFactory from optional X.509 certificate streams and an optional BKS client
 * keystore. createSSLSocketFactory first turns the certificates into trust managers and the
 * keystore into key managers; either helper returns null on missing input or any failure. With
 * custom trust managers, server chains go through TrustManagerDelegate, which tries the system
 * trust store first and the custom certificates second; without them, only the system trust
 * manager is installed. Checked exceptions while setting up the context are rethrown as
 * AssertionError.
 */
package com.sobot.chat.core.http.c;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    /**
     * Example: two certificate streams and no keystore give a context whose server checks accept
     * chains valid under the system store or anchored at either certificate, with no client key
     * managers.
     */
    @SuppressLint("TrulyRandom")
    public static SSLSocketFactory createSSLSocketFactory(InputStream[] certificatesFiles, InputStream KeyStroeFile, String KeyStorePass) {
        try {
            // Runs first and closes every certificate stream, so the caller cannot reuse those
            // streams afterwards.
            TrustManager[] trustManagers = createTrustManagers(certificatesFiles);
            // Null when the stream or password is null or loading fails; SSLContext.init then
            // falls back to the provider's default key managers.
            KeyManager[] keyManagers = createKeyManagers(KeyStroeFile, KeyStorePass);

            SSLContext sc = SSLContext.getInstance("TLS");
            X509TrustManager trustManagerDelegate;
            // A null here also results from a failed certificate parse, so a bad certificate ends
            // in the system-store branch.
            if (trustManagers != null) {
                trustManagerDelegate = new TrustManagerDelegate(findX509TrustManager(trustManagers));
            } else {
                // no custom certificates: fall back to the system trust store
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                trustManagerDelegate = findX509TrustManager(factory.getTrustManagers());
            }
            // Exactly one trust manager is installed, so the delegate's check order decides every
            // server check.
            sc.init(keyManagers, new TrustManager[]{trustManagerDelegate}, new SecureRandom());
            return sc.getSocketFactory();

        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions come from getInstance, init or the delegate constructor and
            // leave as an unchecked Error, so callers need no checked handling.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first X509TrustManager in array order, or null when the array holds none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    private static TrustManager[] createTrustManagers(InputStream... certificates) {
        try {
            // Each stream is stored under its array index as alias, for example three streams give
            // "0", "1", "2". Every stream is closed before the method returns, also when one
            // fails to parse. Any exception makes the whole method return null.
            if (certificates == null || certificates.length <= 0) return null;
            CertificateFactory certificateFactory = CertificateFactory
                    .getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore
                    .getDefaultType());
            // Loading with null creates an empty in-memory store; without this call
            // setCertificateEntry would throw KeyStoreException.
            keyStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory
                        .generateCertificate(certificate));
                try {
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());

            // The trust anchors are exactly the certificates added above, not the system ones.
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (certificates != null) {
                for (InputStream certificate : certificates) {
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // Reached only after one of the catches above has printed its exception.
        return null;
    }

    /**
     * Both the stream and the password are required; the same password opens the BKS store and
     * recovers its private keys.
     */
    private static KeyManager[] createKeyManagers(InputStream KeyStroeFile, String KeyStorePass) {
        try {
            if (KeyStroeFile == null || KeyStorePass == null) return null;
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(KeyStroeFile, KeyStorePass.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // If a key entry uses a different password, init throws UnrecoverableKeyException and
            // the method returns null.
            keyManagerFactory.init(clientKeyStore, KeyStorePass.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }


    /**
     * Accepts a server chain that either the system trust store or the custom certificates
     * validate.
     */
    private static class TrustManagerDelegate implements X509TrustManager {
        private X509TrustManager systemTrustManager;
        private X509TrustManager customTrustManager;

        /**
         * Failures while building the system trust manager propagate to createSSLSocketFactory,
         * which rethrows them as AssertionError.
         */
        public TrustManagerDelegate(X509TrustManager customTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            this.systemTrustManager = findX509TrustManager(factory.getTrustManagers());
            this.customTrustManager = customTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                // Only a CertificateException from the system check leads to the custom check; if
                // that one also throws, its exception ends the handshake.
                systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                customTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

}
