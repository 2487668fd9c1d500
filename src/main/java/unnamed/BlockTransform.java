/*
 * Declares one block operation over an input and an output byte array.
 */
package unnamed;

interface BlockTransform {

    void processBlock(byte[] input, byte[] output);
}
