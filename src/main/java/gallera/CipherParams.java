package gallera;

/**
 * 加解密参数接口。
 */
public interface CipherParams {
    /**
     * @return 算法。
     */
    public byte getAlgorithm();

    /**
     * @return 是否已就绪。
     */
    public boolean isReady();

    /**
     * 重置。
     */
    public void reset();

    /**
     * @return 密钥长度。
     */
    public short getKeyLength();
}
