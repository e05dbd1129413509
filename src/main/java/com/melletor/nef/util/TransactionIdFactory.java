package com.melletor.nef.util;

import com.melletor.nef.security.MD5;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Enumeration;

import org.apache.log4j.Logger;

/**
 * Builds IDs from host addresses, class-load time, current time and SecureRandom bytes, all hashed
 * with MD5.
 */
public class TransactionIdFactory
{
    public static final String DEFAULT_IP_ADDRESS = "127.0.0.1";

    private static final int LONG_TRANSACTION_ID_LENGTH = 16;

    private static final Logger logWriter = Logger
            .getLogger(TransactionIdFactory.class);

    private static final long APPLICATION_START_TIME = System
            .currentTimeMillis();

    /**
     * Computed during class initialization, before random is seeded below.
     */
    private static final String networkInterfaces = getNetworkInterfacesPrivate();

    private static SecureRandom random;

    static
    {
        try
        {
            random = SecureRandom.getInstance("SHA1PRNG");
            // If SHA1PRNG is unavailable, random stays null and next() runs without random bytes.
            random.setSeed(random.generateSeed(64));
        } catch (NoSuchAlgorithmException e)
        {
            logWriter.error("can't get SHA1PRNG provider instance", e);
            // errore gravissimo; il resto dell'algoritmo continua a
            // lavorare, ma quasi sicuramente gli id generati
            // non saranno unici.
        }
    }

    /**
     * Verifica se l'id generato sono scuramente unici.
     */
    public static boolean isSafe()
    {
        // Returns false if there is no SecureRandom or the address listing failed with
        // SocketException. An empty address list gives "" and still counts as safe.
        return (random != null) && 
            !DEFAULT_IP_ADDRESS.equals(networkInterfaces);
    }

    /**
     * Genera un ID di 32 caratteri, con casualita' decrescente, basato
     * sull'indirizzo IP della macchina, sul timestamp dell'avvio dell'
     * applicazione e su SecureRandom.
     * 
     * @return
     *         l'id generato sotto forma di stringa esadecimale.
     */
    public static String next()
    {
        StringBuffer input = new StringBuffer();
        input.append(networkInterfaces);
        input.append(APPLICATION_START_TIME);
        input.append(System.currentTimeMillis());
        if (random != null)
        {
            byte[] bytes = new byte[64];
            random.nextBytes(bytes);
            input.append(Arrays.toString(bytes));
        }

        return MD5.getHash(input.toString());
    }

    /**
     * Genera un ID di LONG_TRANSACTION_ID_LENGTH caratteri, con casualita' decrescente, basato
     * su next().
     * 
     * @return
     *         l'id generato sotto forma di numero.
     */
    public static long nextLong(){
    	StringBuffer id = new StringBuffer();
    	
    	// Collects only decimal digits from successive hashes until it has 16. A hash with few
    	// digits just triggers another next(); for example, "a3f07b..." contributes "307...".
    	while (id.length() < LONG_TRANSACTION_ID_LENGTH){
    		String nextId = next();
    		for (int i=0; i<nextId.length() && id.length() < LONG_TRANSACTION_ID_LENGTH; i++){
    			char currentChar = nextId.charAt(i);
    			if (Character.isDigit(currentChar)){
    				id.append(currentChar);
    			}
    		}
    	}
    	
    	// At most 16 digits stays below Long.MAX_VALUE, which has 19 digits. Leading zeros shrink
    	// the value.
    	return Long.parseLong(id.toString());
    }
    
    public static long getApplicationStartTime()
    {
        return APPLICATION_START_TIME;
    }

    public static String getNetworkinterfaces()
    {
        return networkInterfaces;
    }

    /**
     * Recupera la lista degli indirizzi IP di questa macchina. Utilizza la
     * seguente stringa di separazione: :: se l'indirizzo IP non può essere
     * trovato allora restituisce 127.0.0.1.
     */
    private static String getNetworkInterfacesPrivate()
    {
        try
        {
            Enumeration<NetworkInterface> eth = NetworkInterface
                    .getNetworkInterfaces();
            StringBuffer buff = new StringBuffer();
            while (eth.hasMoreElements())
            {
                NetworkInterface networkInterface = eth.nextElement();
                Enumeration<InetAddress> inetAddress = networkInterface
                        .getInetAddresses();
                while (inetAddress.hasMoreElements())
                {
                    InetAddress address = inetAddress.nextElement();
                    // The separator goes only between entries, never leading or trailing.
                    if (!"".equals(buff.toString().trim()))
                    {
                        buff.append(" :: ");
                    }
                    buff.append(address.getHostAddress());
                }
            }
            return buff.toString();
        } catch (SocketException e)
        {
            return DEFAULT_IP_ADDRESS;
        }
    }
}
