/*
 * Has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/**
 * One step applied to a shared CipherState; the byte arrays are passed through untouched.
 */
interface BlockTransform {
    void process(byte[] input, byte[] output);
}
