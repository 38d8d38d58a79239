/*
 * Forwards calls to a card reader's native routines and turns their integer results into Java
 * results or exceptions. Each public wrapper passes devHandle and its arguments to a private
 * native method. A negative status becomes an Exception carrying a method tag, the code and the
 * text from getErrDescription; most wrappers also catch an Exception thrown by the native call and
 * rethrow it with the tag and its message. Data beyond the status is not returned by the native
 * methods; after a non-negative status the wrapper reads it from private instance fields, with one
 * group of fields per card family. devHandle is assigned only in openReader, so every device call
 * depends on openReader having run first, and byte2HexString and HexString2byte convert between
 * bytes and uppercase hex text.
 */
package com.landenix;

/**
 * Each instance keeps one device handle, the port settings used to open it and a set of result
 * fields that wrappers read right after their native call. No method is synchronized, so two
 * threads using one instance at the same moment share those result fields between their calls.
 */
public class Reader
{
    // DLL错误代码
    /**
     * 初始化错误
     */
    public static final int MWERROR_INIT = -1;
    /**
     * 关闭错误
     */
    public static final int MWERROR_CLOSE = -2;
    /**
     * 未初始化
     */
    public static final int MWERROR_NOT_INIT = -3;
    /**
     * 资源未找到
     */
    public static final int MWERROR_NOTEXIST = -4;
    /**
     * 通讯失败
     */
    public static final int MWERROR_PORT_COMMUNICATE = -5;
    /**
     * 无响应
     */
    public static final int MWERROR_NORESPONSE = -6;
    /**
     * 设备繁忙
     */
    public static final int MWERROR_SET_PORT = -7;
    /**
     * 参数错误
     */
    public static final int MWERROR_PARAM = -8;
    /**
     * 模式参数错误
     */
    public static final int MWERROR_PARAM_MODE = -9;
    /**
     * 波特率参数错误
     */
    public static final int MWERROR_PARAM_BAUD = -10;
    /**
     * 设备句柄错误
     */
    public static final int MWERROR_PARAM_HANDLE = -11;
    /**
     * 输入参数长度错误
     */
    public static final int MWERROR_PARAM_LENGTH = -12;
    /**
     * ED错误
     */
    public static final int MWERROR_ED = -13;
    /**
     * 密钥类型错误
     */
    public static final int MWERROR_KEYTYPE = -14;
    /**
     * SAM卡槽位错误
     * 或读取配置文件或2.4G参数时表明不支持多余16进制的波特率
     */
    public static final int MWERROR_PARAM_SLOT = -15;
    /**
     * 寻卡参数错误
     */
    public static final int MWERROR_PARAM_CARDTYPE = -16;
    /**
     * CPU卡专用接口打开失败
     */
    public static final int MWERROR_OPEN_MODE = -17;
    /**
     * 逻辑块超出限制
     */
    public static final int MWERROR_BLOCK_OVERFLOW = -18;
    /**
     * Mifare S卡扇区超出限制
     */
    public static final int MWERROR_SECTOR_OVERFLOW = -19;
    /**
     * 存储区越界
     */
    public static final int MWERROR_VALUE_FORMAT = -20;
    /**
     * 地址越界
     */
    public static final int MWERROR_ADDRESS_OVERFLOW = -21;
    /**
     * 参数超出范围
     */
    public static final int MWERROR_PARAM_OVERFLOW = -22;
    /**
     * 命令不支持
     */
    public static final int MWERROR_NOT_SUPPORT = -23;
    /**
     * 接触式IC卡复位出错
     */
    public static final int MWERROR_SC_RESET = -24;
    /**
     * 接触式IC执行APDU出错
     */
    public static final int MWERROR_SC_APDU = -25;
    /**
     * 无卡
     */
    public static final int MWERROR_NOCARD = -26;
    /**
     * 没上电
     */
    public static final int MWERROR_NOPOWER = -27;
    /**
     * 非多应用卡
     */
    public static final int MWERROR_NOTAG = -28;
    /**
     * 密码验证不通过
     */
    public static final int MWERROR_AUTH = -29;
    /**
     * 未进行密码验证
     */
    public static final int MWERROR_NOT_AUTH = -30;
    /**
     * 存储区值溢出
     */
    public static final int MWERROR_VALUE_OVERFLOW = -31;
    /**
     * 读写命令不能下装
     */
    public static final int MWERROR_RESTORE = -32;
    /**
     * 不能传送
     */
    public static final int MWERROR_TRANSFER = -33;
    /**
     * 读操作失败
     */
    public static final int MWERROR_READ = -34;
    /**
     * 写操作失败
     */
    public static final int MWERROR_WRITE = -35;
    /**
     * 透支命令不能增加
     */
    public static final int MWERROR_INCREMENT = -36;
    /**
     * 透支命令不能减少
     */
    public static final int MWERROR_DECREMENT = -37;
    /**
     * 密码不能下装
     */
    public static final int MWERROR_LOADKEY = -38;
    /**
     * 防冲突失败
     */
    public static final int MWERROR_ANTICOLL = -39;
    /**
     * 选卡失败
     */
    public static final int MWERROR_SELECT = -40;
    /**
     * 存储卡读取段锁定数为0
     */
    public static final int MWERROR_MEMCOUNT_ZERO = -41;
    /**
     * 加密错误
     */
    public static final int MWERROR_MEM_VERIFY = -42;
    /**
     * 对存储卡读取操作失败
     */
    public static final int MWERROR_MEM_READ = -43;
    /**
     * 对存储卡写入操作失败
     */
    public static final int MWERROR_MEM_WRITE = -44;
    /**
     * 存储卡地址错误
     */
    public static final int MWERROR_MEM_ADDR = -45;
    /**
     * 字库不支持
     */
    public static final int MWERROR_FONT_NOTSUPPORT = -46;
    /**
     * 显示语言不支持
     */
    public static final int MWERROR_LOCALE_NOTSUPPORT = -47;
    /**
     * 字库溢出
     */
    public static final int MWERROR_FONT_OVERFLOW = -48;
    /**
     * 预留
     */
    public static final int MWERROR_PINPAD_CC = -49;
    /**
     * 键盘等待超时
     */
    public static final int MWERROR_PINPAD_TO = -50;
    /**
     * 键盘状态不对
     */
    public static final int MWERROR_PINPAD_STAT = -51;
    /**
     * 中断键盘输入错
     */
    public static final int MWERROR_PINPAD_GOING = -52;
    /**
     * 写EEPROM错
     */
    public static final int MWERROR_WRITE_EEPROM = -53;
    /**
     * 未知错误
     */
    public static final int MWERROR_UNKNOWN = -54;
    /**
     * 数据格式错
     */
    public static final int MWERROR_DATAFORMAT = -55;
    /**
     * 通讯处理错误
     */
    public static final int MWERROR_TIMEOUT = -56;
    /**
     * 数据超出范围
     */
    public static final int MWERROR_MIFARE_VALUE = -57;
    /**
     * 无密钥
     */
    public static final int MWERROR_NO_KEY = -58;
    /**
     * 磁条卡数据错
     */
    public static final int MWERROR_MAGCARD_DATA = -59;
    /**
     * 通讯协议错误
     */
    public static final int MWERROR_PROTOCOL = -60;
    /**
     * 版本错误
     */
    public static final int MWERROR_VERSION = -61;
    /**
     * 字段错误
     */
    public static final int MWERROR_FIELD = -62;

    //操作成功返回0
    public static final int MWERROR_OK = 0;

/*-----------读写器基本函数-----------*/

    /**
     * 设备句柄
     */
    protected long devHandle;

/*-----------24C系列-----------*/

    /**
     * 基本函数——24C卡数据
     */
    private String strData24C = "";

    /**
     * 基本函数——4442错误计数器
     */
    private int iErrorCounter4442 = 0;
    /**
     * 基本函数——4442数据
     */
    private String strData4442 = "";
    /**
     * 基本函数——4442密码
     */
    private String strPassword4442 = "";

/*-----------基本函数-----------*/

    /**
     * 基本函数——4428错误计数器
     */
    private int iErrorCounter4428 = 0;
    /**
     * 基本函数——4428数据
     */
    private String strData4428 = "";
    /**
     * 基本函数——4428密码
     */
    private String strPassword4428 = "";

/*-----------基本函数-----------*/

    /**
     * 基本函数——102数据
     */
    private String strData102 = "";
    /**
     * 基本函数——102擦除计数
     */
    private int iCounter102 = 0;
    /**
     * 基本函数——102密码
     */
    private String strPassword102 = "";

/*-----------基本函数-----------*/

    /**
     * 基本函数——1608数据
     */
    private String strData1608 = "";
    /**
     * 基本函数——1608计数
     */
    private int iCounter1608 = 0;
    /**
     * 基本函数——1608密码
     */
    private String strPassword1608 = "";

/*-----------基本函数-----------*/

    /**
     * 基本函数——153数据
     */
    private String strData153 = "";
    /**
     * 基本函数——153计数
     */
    private int iCounter153 = 0;
    /**
     * 基本函数——153密码
     */
    private String strPassword153 = "";

/*
    -----------NT3H1101(ntag显示标签)-----------
*/
    /**
     * NT3H1101标签信息
     */
    private String strNT3H1101LableInfo = "";

    /**
     * Text returned by NT3H1101ReadPageData. That method resets it to an empty string before each
     * native read, so a successful call that leaves it untouched returns empty text rather than a
     * page from an earlier read.
     */
    private String strNT3H1101PageData = "";

    /**
     * Text returned by NT3H1101ReadPagesData, reset to an empty string before every multi-page
     * read in the same way as the single-page field.
     */
    private String strNT3H1101PagesData = "";

    // 社保卡数据获取用
    private String strcardNom = "";
    /**
     * Second part of the string built by ReadSSCardInfo. That method clears it together with the
     * other three fields before each read and joins all four with the character '|'.
     */
    private String stridNumber = "";
    /**
     * Third part of the ReadSSCardInfo result, cleared to an empty string before each read like
     * its neighbours.
     */
    private String strname = "";
    /**
     * This one is an int, despite its prefix. ReadSSCardInfo resets it to 0 and appends it as the
     * last '|'-separated part, so a read that stores nothing here shows up as a trailing 0.
     */
    private int strsexCode = 0;

/*-----------基本函数-----------*/

    /**
     * 基本函数——1604数据
     */
    private String strData1604 = "";
    /**
     * 基本函数——1604擦除计数
     */
    private int iCounter1604 = 0;
    /**
     * 基本函数——1604密码
     */
    private String strPassword1604 = "";

/*-----------配置参数-----------*/

    /**
     * 设备硬件版本
     */
    private String strHardwardVer = "";

    /**
     * 设备序列号
     */
    private String strSerialNumber = "";

    /**
     * 设备备注信息
     */
    private String strRemark = "";

    /**
     * 读写器配置数据Hex串
     */
    private String strConfigData = "";

/*-----------密码键盘-----------*/

    /**
     * 输入字符串
     */
    private String strPassword = "";

/*-----------磁条卡-----------*/

    /**
     * 磁条卡数据,各磁道用<TRACKn></TRACKn>标记
     */
    private String strMagCard = "";

/*-----------接触式IC卡函数-----------*/

    /**
     * 接触式IC卡复位返回Hex串
     */
    private String strAtr = "";

    /**
     * Response text handed back by smartCardCommand, whichever of its two native paths ran; it is
     * read only after a non-negative status.
     */
    private String strApduResult = "";

/*-----------射频读卡器函数-----------*/

    /**
     * 射频操作结果返回Hex串
     */
    private String strCardUid = "";

    /**
     * Mifare定位扇区块数据Hex串
     */
    private String strBlockData = "";

    /**
     * 寻卡返回结果
     */
    private int iCardStatus = 0;

    /*
     * 请求卡片返回的卡类型
     */
    private int iCardType = 0;
    /*
     * 射频卡选卡成功返回的SAK
     */
    private int iCardSak = 0;

    /**
     * Mifare卡操作后的金额读取
     */
    private long lMifareVal = 0;

    /**
     * Text handed back by ReadBankCard once SIReaderBankCard has reported a non-negative status.
     */
    private String strBankNo = "";

/*   -----------端口配置-----------  */

    /**
     * 端口名称
     */
    protected String strPort;

    /**
     * 端口参数
     */
    protected String strParas;

    /**
     * Runs once, when the class is first initialized and before any constructor or native method
     * is reached, so Native.loadNativeDispatchLibrary has been called before the first mw* call.
     * If that call throws, the JVM reports ExceptionInInitializerError and the class cannot be
     * used at all.
     */
    static
    {
        Native.loadNativeDispatchLibrary();
    }

    /*-----------读写器基本函数-----------*/
    private native int mwDevBeep(long devHandle, int onMSec, int offMSec, int times);

    /**
     * Like the other mw* routines here, this returns an int status in which a negative value is an
     * error code; its public wrapper led turns such a value into an exception.
     */
    private native int mwDevLed(long devHandle, int LEDNum, int Color, int onMSec, int offMSec);

    /**
     * closeReader returns this status as it is, without the negative check that the other wrappers
     * apply.
     */
    private native int mwDevClose(long devHandle);

    /**
     * The three device-information routines here return only a status. The text itself is read
     * afterwards from strHardwardVer, strSerialNumber or strRemark by the matching wrapper.
     */
    private native int mwDevGetHardwareVer(long devHandle);

    private native int mwDevGetSerialNumber(long devHandle);

    private native int mwDevGetRemark(long devHandle);

    /**
     * Offset and length travel as long values. readConfig reads the configuration back as hex text
     * from strConfigData, not from this return value.
     */
    private native int mwDevReadConfig(long devHandle, long offset, long length);

    private native int mwDevWriteConfig(long devHandle, long offset, String writeHex);

    private native int mwDevSetBaud(long devHandle, int baud);

    private native int mwDevSetTransferMode(long devHandle, int mode);

    private native int mwDevRFControl(long devHandle, int onOff);

    /**
     * The int parameter carries the mode given to getCardStatus. The state that the wrapper
     * returns is taken from iCardStatus, not from this status.
     */
    private native int mwGetCardStatus(long devHandle, int status);

    private native int mwDevConfigBLE(long devHandle, int mode, String paras);

    /**
     * Returns only a status. ReadSSCardInfo then joins strcardNom, stridNumber, strname and
     * strsexCode into one string.
     */
    private native int mwReadSSCardInfo(long devHandle);

    private native int mwSelectMemoryCard(long devHandle, int cardType);

    /*-----------接触式IC卡函数-----------*/
    private native int mwSmartCardResetHex(long devHandle, int slot, int voltage);

    private native int mwSmartCardPowerDown(long devHandle, int slot);

    /**
     * Receives the command after smartCardCommand has removed its spaces; the wrapper then reads
     * the reply from strApduResult.
     */
    private native int mwSmartCardCommandHEX(long devHandle, int slot, String strCmdHex);

    /**
     * Status only; ReadBankCard returns strBankNo after this call succeeds.
     */
    private native int SIReaderBankCard(long devHandle);

    /*-----------射频读卡器函数（mifare,NFC,felica）-----------*/
    private native int mwOpenCard(long devHandle, int pro);

    private native int mwHalt(long devHandle);

    /**
     * Its status is checked, but request returns iCardType instead. smartCardCommand consults the
     * same field to pick its command path.
     */
    private native int mwRequest(long devHandle, int mode);

    private native int mwAnticoll(long devHandle);

    /**
     * Takes the serial number as text; on success select returns iCardSak, not this status.
     */
    private native int mwSelect(long devHandle, String strSN);

    private native int mwRats(long devHandle);

    private native int mwMifareAuth(long devHandle, int authMode, int sector, String strPassword);

    /**
     * Unlike the routines that act on an open device, this one takes no handle. Its non-negative
     * return value is itself the result handed back by mifareBlockAbs.
     */
    private native int mwMifareBlockAbs(int block);

    private native int mwMifareRead(long devHandle, int block);

    private native int mwMifareWrite(long devHandle, int block, String data);

    private native int mwMifareInitVal(long devHandle, int block, long value);

    /**
     * Returns long rather than int. mifareReadVal uses only its sign as a status and returns
     * lMifareVal as the value.
     */
    private native long mwMifareReadVal(long devHandle, int block);

    private native int mwMifareIncrement(long devHandle, int block, long value);

    private native int mwMifareDecrement(long devHandle, int block, long value);

    private native int mwMifareRestore(long devHandle, int block);

    private native int mwMifareTransfer(final long devHandle, final int block);

    private native int mwNT3H1101GetLableInfo(long devHandle);

    private native int mwNT3H1101SelectSectorNo(long devHandle, int sectorNo);

    private native int mwNT3H1101ReadPageData(final long devHandle, final int pageAddr);

    private native int mwNT3H1101ReadPagesData(final long devHandle, final int startPageAddr, final int pageCount);

    private native int mwNT3H1101WritePageData(final long devHandle, final int pageAddr, final String pageDataHex);

    /**
     * smartCardCommand calls this instead of mwSmartCardCommandHEX when iCardType equals 0x0c,
     * passing the same slot and hex text; the wrapper reads strApduResult after either call.
     */
    private native int mwFelicaCardCommandHEX(long devHandle, int slot, String commandHex);

    /*-----------LCD显示-----------*/
    private native int mwLcdDispInfo(long devHandle, int row, int col, String disp);

    /**
     * Takes an int selector instead of display text; only the lcdShow overload with an int third
     * argument reaches it.
     */
    private native int mwLcdDispFixedInfo(long devHandle, int row, int col, int disp);

    private native int mwLcdClear(long devHandle, int mode);

    private native int mwLcdCtlBackLight(long devHandle, int nBL);

    /*-----------密码键盘控制-----------*/
    private native int mwPassGetInputExt(long devHandle, int minLength, int maxLength, int format);

    /**
     * Overload with hint text. The four-argument getPassword calls this one, and the
     * three-argument getPassword calls the version without hints; both wrappers read the typed
     * input from strPassword afterwards.
     */
    private native int mwPassGetInputExt(long devHandle, int minLength, int maxLength, int format, String hints);

    private native int mwPassCancel(long devHandle);

    private native int mwPassIn(long devHandle, int len, int interval, String hints);

    /**
     * getPass calls this and then returns strPassword, the same field the blocking getPassword
     * overloads return, while beginGetPass reaches mwPassIn and cancelGetPass reaches
     * mwPassCancel.
     */
    private native int mwPassGet(long devHandle);

    /*-----------蜂鸣控制-----------*/
    private native int mwVoiceControl(long devHandle, int nFile);

    /*-----------磁条卡-----------*/
    private native int mwReadMagCard(long devHandle, int probe);

    /*-----------24C系列-----------*/
    private native int mwRead24CXX(long devHandle, int iOffset, int iByteNumber, int iRateType);

    /**
     * The argument order is offset, rate, data, unlike read24CXX, which passes offset, length,
     * rate. write24CXX keeps this order when it forwards its own parameters.
     */
    private native int mwWrite24CXX(long devHandle, int iOffset, int iRate, String strBuff);

    /*-----------基本函数-----------*/
    private native int mwRead4442(long devHandle, int iAddress, int iLen);

    private native int mwWrite4442(long devHandle, int iAddress, String strData);

    private native int mwPRead4442(long devHandle, int iAddress, int iLen);

    private native int mwPWrite4442(long devHandle, int iAddress, String strData);

    private native int mwVerifyPassword4442(long devHandle, String strPassword);

    private native int mwReadPassword4442(long devHandle);

    private native int mwChangePassword4442(long devHandle, String strNewPassword);

    /**
     * The count comes back through iErrorCounter4442, which getErrorCounter4442 returns in place
     * of this status.
     */
    private native int mwGetErrorCounter4442(long devHandle);

    /*-----------基本函数-----------*/
    private native int mwRead4428(long devHandle, int iAddress, int iLen);

    private native int mwWrite4428(long devHandle, int iAddress, String strData);

    /**
     * The 4428 card has a plain and a P-prefixed read routine; read4428 and pReadData4428 both
     * return strData4428 afterwards, so the two paths share one field.
     */
    private native int mwPReadData4428(long devHandle, int iAddress, int iLen);

    private native int mwPWrite4428(long devHandle, int iAddress, String strData);

    /**
     * A second P-write routine with the same argument shape as mwPWrite4428; pWrite4428 reaches
     * the first and pWriteData4428 reaches this one.
     */
    private native int mwPWriteData4428(long devHandle, int iAddress, String strData);

    private native int mwVerifyPassword4428(long devHandle, String strPassword);

    private native int mwReadPassword4428(long devHandle);

    private native int mwChangePassword4428(long devHandle, String strNewPassword);

    private native int mwGetErrorCounter4428(long devHandle);

    /*-----------AT102-----------*/
    private native int mwRead102(long devHandle, int iAddress, int iLen);

    private native int mwWrite102(long devHandle, int iAddress, String writeData);

    private native int mwErase102(long devHandle, int iAddress, int iLen);

    private native int mwReadPassword102(long devHandle, int type);

    private native int mwVerifyPassword102(long devHandle, int type, String strPassword);

    private native int mwChangePassword102(long devHandle, int type, String newPassword);

    /**
     * readEraseCount102 and readErrorCount102 both return iCounter102 after their calls, so the
     * two counters pass through one shared field.
     */
    private native int mwReadEraseCount102(long devHandle);

    private native int mwReadErrorCount102(long devHandle);

    /**
     * Partition reads and plain reads of the 102 card both hand their data back through
     * strData102.
     */
    private native int mwReadPartition102(long devHandle, int number, int iAddress, int iLen);

    private native int mwWritePartition102(long devHandle, int number, int iAddress, String writeData);

    private native int mwSimulationPersonalization102(long devHandle, int mode);

    private native int mwPersonalization102(long devHandle);

    private native int mwInitReadControl102(long devHandle, int mode);

    private native int mwInitWriteControl102(long devHandle, int mode);


    /*-----------AT1608(SAM)-----------*/
    private native int mwReadUserZone1608(long devHandle, int iAddress, int iLen);

    private native int mwWriteUserZone1608(long devHandle, int iAddress, String writeData);

    private native int mwReadConfigZone1608(long devHandle, int iAddress, int iLen);

    private native int mwWriteConfigZone1608(long devHandle, int iAddress, String writeData);

    /**
     * readFuse1608 and readAccess1608 both return iCounter1608 after their calls, so fuse state
     * and access flags share one field.
     */
    private native int mwReadFuse1608(long devHandle);

    private native int mwWriteFuse1608(long devHandle);

    private native int mwCheckPwd1608(long devHandle, int type, int iAddress, String strPassword);

    private native int mwSelectZone1608(long devHandle, int zone);

    private native int mwReset1608(long devHandle);

    /**
     * readPAC1608 returns the text in strPassword1608, whereas readPAC153 returns the int
     * iCounter153, so the two PAC wrappers differ in result type.
     */
    private native int mwReadPAC1608(long devHandle, int area1, int area2);

    private native int mwWriteAccess1608(long devHandle, int area1, int areaCode);

    private native int mwReadAccess1608(long devHandle, int areaCode);

    private native int mwModifyPwd1608(long devHandle, int pwdIndex, int type, String orgPIN);

    /*-----------AT153-----------*/
    private native int mwRead153(long devHandle, int arg1, int iAddress, int iLen);

    private native int mwWrite153(long devHandle, int arg1, int iAddress, String writeData);

    private native int mwReadFuse153(long devHandle);

    private native int mwWriteFuse153(long devHandle, int iFuse);

    private native int mwCheckPwd153(long devHandle, int arg1, int iAddress, String strPassword);

    private native int mwReset153(long devHandle);

    private native int mwReadPAC153(long devHandle, int area1, int area2);

    private native int mwWriteAccess153(long devHandle, int area1, int areaCode);

    private native int mwReadAccess153(long devHandle, int areaCode);

    private native int mwModifyPwd153(long devHandle, int pwdIndex, int type,
                                      String orgPIN);

    /*-----------AT1604-----------*/

    private native int mwRead1604(long devHandle, int iAddress, int iLen);

    private native int mwWrite1604(long devHandle, int iAddress, String writeData);

    private native int mwErase1604(long devHandle, int iAddress, int iLen);

    /**
     * 1604 password reads take a type and an address; readPassword1604 forwards both in that order
     * and returns strPassword1604.
     */
    private native int mwReadPassword1604(long devHandle, int type, int iAddress);

    private native int mwVerifyPassword1604(long devHandle, int type, int iAddress, String strPassword);

    private native int mwChangePassword1604(long devHandle, int type, int iAddress, String newPassword);

    /**
     * readCount1604 passes its id as cnt and its second int as type, then returns iCounter1604.
     */
    private native int mwReadCount1604(long devHandle, int cnt, int type);

    private native int mwReadPartition1604(long devHandle, int cnt, int iAddress, int iLen);

    private native int mwWritePartition1604(long devHandle, int cnt, int iAddress, String writeData);

    private native int mwSimulationPersonalization1604(long devHandle, int mode);

    private native int mwPersonalization1604(long devHandle);

    private native int mwInitReadControl1604(long devHandle, int mode);

    private native int mwInitWriteControl1604(long devHandle, int mode);

    /*-----------密码键盘控制-----------*/
    private native int mwKeyPadDownLoadMasterKey(long devHandle, int id, String clearKey);

    /**
     * Master and work keys travel as hex strings; the wrappers only forward them and check the
     * status, and this class keeps no copy of a key.
     */
    private native int mwKeyPadDownLoadWorkkey(long devHandle, int id, String clearKey);

    private native int mwKeyPadActiveKey(long devHandle, int id, int selKey);

    /**
     * Public and returns long. A negative value is an error code; any other value is the handle
     * that openReader stores in devHandle for all later calls.
     */
    public native long mwDevOpen(String strPort, String strParas);

    /**
     * Turns a status into text for exception messages. Every wrapper passes the failing status as
     * the first argument and 0 as the second.
     */
    public native String getErrDescription(int cardstatus, int errorCode);

    /**
     * Opens with the strPort and strParas already held, which come from a constructor or from the
     * two-argument overload. devHandle is assigned before the check, so after a failure the field
     * holds the negative code; after success it keeps the full long handle, and later calls use
     * the field, not this int return value.
     */
    public int openReader() throws Exception
    {
        devHandle = mwDevOpen(strPort, strParas);
        if (devHandle < 0)
        {
            // The long code is narrowed to int for getErrDescription; small negative codes keep
            // their value through the cast, for example -5 stays -5.
            throw new Exception("(openReader)错误代码=" + devHandle
                    + ",错误描述:" + getErrDescription((int) devHandle, 0));
        }
        else
        {
            return (int) devHandle;
        }
    }

    /**
     * Stores the port settings in the instance before opening, so a later call to the no-argument
     * openReader reuses them.
     */
    public int openReader(String strPort, String strParas) throws Exception
    {
        this.strPort = strPort;
        this.strParas = strParas;
        return openReader();
    }

    /**
     * devHandle is not changed here, so after closing the instance still holds the old handle
     * value, and a negative status is returned rather than thrown.
     */
    public int closeReader()
    {
        return mwDevClose(devHandle);
    }

/*-----------读写器基本信息-----------*/

    /**
     * 读取硬件版本信息
     *
     * @return 硬件版本字符串
     * @throws Exception 异常
     */
    public String getHardwareVer() throws Exception
    {
        int iResult;
        try
        {
            // Only Exception is caught, so an Error such as UnsatisfiedLinkError from the native
            // link passes through unwrapped. A caught exception is rethrown with the method tag
            // and its message but without the original attached as cause.
            iResult = mwDevGetHardwareVer(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(getHardwareVer)" + e.getMessage());
        }
        // Zero and positive statuses both count as success; the version text then comes from
        // strHardwardVer and the status value itself is dropped.
        if (iResult < 0)
            throw new Exception("(getHardwareVer)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrHardwardVer();
    }

    /**
     * 读取读写器序列号
     *
     * @return 读写器序列号
     * @throws Exception 异常
     */
    public String getSerialNumber() throws Exception
    {
        int iResult;
        try
        {
            // Same check pattern as getHardwareVer; on success the serial number is taken from
            // strSerialNumber.
            iResult = mwDevGetSerialNumber(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(getSerialNumber)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(getSerialNumber)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrSerialNumber();
    }

    /**
     * 读取用户设定的读写器说明
     *
     * @return 说明字符串
     * @throws Exception 异常
     */
    public String getRemark() throws Exception
    {
        int iResult;
        try
        {
            // The remark text is read from strRemark only after a non-negative status.
            iResult = mwDevGetRemark(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(getRemark)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(getRemark)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getStrRemark();
    }

    /**
     * 蜂鸣器响
     *
     * @param onMSec  响的时间
     * @param offMSec 不响的时间
     * @param times   响的次数
     * @return 操作结果
     * @throws Exception 异常
     */
    public int beep(int onMSec, int offMSec, int times) throws Exception
    {
        // beep has no try block, so an exception thrown by mwDevBeep reaches the caller unchanged;
        // only a negative status is wrapped with the (beep) tag.
        int iResult = mwDevBeep(devHandle, onMSec, offMSec, times);
        if (iResult < 0)
        {
            throw new Exception("(beep)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * 指示灯控制
     *
     * @param LEDNum   灯号
     * @param Color    灯色  0-2
     * @param onMSec   亮灯时间，单位毫秒
     * @param offMSec  灭灯时间，单位毫秒
     * @return 操作结果
     */
    public int led(int LEDNum, int Color, int onMSec, int offMSec) throws Exception
    {
        // Like beep, this calls the native method without a try block and returns the non-negative
        // status itself.
        int iResult = mwDevLed(devHandle, LEDNum, Color, onMSec, offMSec);
        if (iResult < 0)
        {
            throw new Exception("(led)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * 读取读写器配置
     *
     * @param iOffset   配置地址
     * @param iByteLen 长度
     * @return 配置Hex串
     * @throws Exception 异常
     */
    public String readConfig(long iOffset, long iByteLen) throws Exception
    {
        int iResult;
        try
        {
            // No range check is made on offset or length here; any rejection has to come back as a
            // negative status from the native call.
            iResult = mwDevReadConfig(devHandle, iOffset, iByteLen);
        }
        catch (Exception e)
        {
            throw new Exception("(readConfig)" + e.getMessage());
        }
        // Returns the hex text held in strConfigData; the numeric status is dropped on success.
        if (iResult < 0)
            throw new Exception("(readConfig)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrConfigData();
    }

    /**
     * 写读写器配置信息
     *
     * @param iOffset     配置地址
     * @param strWriteHex 待写入配置信息
     * @return 操作结果
     * @throws Exception 异常
     */
    public int writeConfig(long iOffset, String strWriteHex) throws Exception
    {
            int iResult;
            try
            {
                // The hex text is passed through exactly as given; unlike smartCardCommand, no
                // spaces are removed first.
                iResult = mwDevWriteConfig(devHandle, iOffset, strWriteHex);
            }
            catch (Exception e)
            {
                throw new Exception("(writeConfig)" + e.getMessage());
            }
            if (iResult < 0)
                throw new Exception("(writeConfig)错误代码=" + iResult
                        + ",错误描述:" + getErrDescription(iResult, 0));
            else
                return iResult;        
    }

    /**
     * 修改读写器波特率
     *
     * @param iBaud Baud 下标
     * @return 操作结果
     * @throws Exception 异常
     */
    public int setBaud(int iBaud) throws Exception
    {
        int iResult;
        try
        {
            // iBaud is forwarded unchanged, and the non-negative native status is returned as the
            // method's result.
            iResult = mwDevSetBaud(devHandle, iBaud);
        }
        catch (Exception e)
        {
            throw new Exception("(setBaud)" + e.getMessage());
        }
        if (iResult < 0)
        {
            throw new Exception("(setBaud)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * 设置数据传输模式
     *
     * @param byMode 0x00：	关闭所有加密功能
     *               0x01：	开启明文传输
     *               0x02：	开启密文传输
     * @return 操作结果
     * @throws Exception 异常
     */
    public int setTransferMode(int byMode) throws Exception
    {
        int iResult;
        try
        {
            // byMode is forwarded without checking that it lies in the range the parameter
            // description lists.
            iResult = mwDevSetTransferMode(devHandle, byMode);
        }
        catch (Exception e)
        {
            throw new Exception("(setTransferMode)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(setTransferMode)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 开启或关闭读写器近距离射频感应
     *
     * @param on_off 开关操作：开1、关0
     * @return 操作结果
     * @throws Exception 异常
     */
    public int controlRF(int on_off) throws Exception
    {
        int iResult;
        try
        {
            // on_off is forwarded unchanged; the wrapper does not limit it to 0 or 1.
            iResult = mwDevRFControl(devHandle, on_off);
        }
        catch (Exception e)
        {
            throw new Exception("(controlRF)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(controlRF)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 请求设备返回当前运行状态
     *
     * @param mode 模式 0x00:立即返回，0x01:十秒后使用默认模式继续运行，
     * @return 同时设置<CardStatus>和<CardType>2个属性，当<CardStatus>返回0，卡片正常。
     * <CardType>返回以下结果。
     * 0：无标签，
     * 2：mifare1卡或CIU定义的典型B卡，
     * 5：NXP ultralight(AES)详细卡片类型可读取CardSak属性，
     * 8：FeliCa卡，
     * 9：透传模式下正在读取的卡片类型。
     * @throws Exception 已知错误代码：
     *                   -1:非法调用，没有初始化
     *                   -2：不合法的参数：参数返回值不在有效值范围
     *                   -3：CPU卡复位失败
     *                   -4：CPU卡APDU失败
     */
    public int getCardStatus(int mode) throws Exception
    {
        int iResult;
        try
        {
            // On success the method returns iCardStatus rather than the native status, so the
            // caller sees the stored card state, not the call's return code.
            iResult = mwGetCardStatus(devHandle, mode);
        }
        catch (Exception e)
        {
            throw new Exception("(getCardStatus)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(getCardStatus)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getiCardStatus();
    }

    /**
     * 设置蓝牙
     *
     * @param mode   模式 0:Change name , 1:Pair ,2:Change pin
     * @param strNew 参数："New Name or Pwd"
     * @return 操作结果
     */
    public int configBLE(int mode, String strNew) throws Exception
    {
        int iResult;
        try
        {
            // mode and strNew are forwarded as given, and the native status is returned when it is
            // not negative.
            iResult = mwDevConfigBLE(devHandle, mode, strNew);
        }
        catch (Exception e)
        {
            throw new Exception("(configBLE)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(configBLE)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }


/*-----------接触式IC卡函数-----------*/

    /**
     * 复位接触式IC卡
     *
     * @param slot    卡槽号 0SAM卡槽、1用户卡
     * @param voltage 用户卡电压 0:5V , 1:3V , 2:1.8V
     * @return ATR, 返回十六进制ASCII码字符串
     * @throws Exception 异常
     */
    public String smartCardReset(int slot, int voltage) throws Exception
    {

        int iResult;
        try
        {
            // slot and voltage are forwarded unchanged. The ATR text returned comes from strAtr,
            // which rats also returns, so both methods report through one field.
            iResult = mwSmartCardResetHex(devHandle, slot, voltage);
        }
        catch (Exception e)
        {
            throw new Exception("(smartCardReset)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(smartCardReset)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrAtr();
    }

    /**
     * 接触式IC卡下电
     *
     * @param slot 卡槽号 0SAM卡槽、1用户卡
     * @return 操作结果
     * @throws Exception 异常
     */
    public int smartCardPowerDown(int slot) throws Exception
    {
        // No try block here: an exception from the native call is not rewrapped, and a
        // non-negative status is returned to the caller.
        int iResult = mwSmartCardPowerDown(devHandle, slot);

        if (iResult < 0)
            throw new Exception("(smartCardPowerDown)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;

    }

    /**
     * 接触式IC卡执行Command(APDU)命令
     *
     * @param slot          卡槽号 0SAM卡槽、1用户卡
     * @param strSendApduHex 发送APDU ASCII码字符串 十六进制字符串
     * @return 返回的命令结果,返回十六进制ASCII码字符串
     * @throws Exception 异常
     */
    public String smartCardCommand(int slot, String strSendApduHex) throws Exception
    {
        // Removes runs of spaces only, so "00 84 00 00 08" becomes "0084000008" while tabs or line
        // breaks stay in. A null command throws NullPointerException here, before any device call.
        strSendApduHex = strSendApduHex.replaceAll(" +", "");
        int iResult;
        try
        {
            // The path depends on the value getiCardType reads at this moment, the same field
            // request returns: 0x0c selects the FeliCa routine, any other value the contact-card
            // routine, and slot is passed to both.
            if (getiCardType() == 0x0c)
                iResult = mwFelicaCardCommandHEX(devHandle, slot, strSendApduHex);
            else
                iResult = mwSmartCardCommandHEX(devHandle, slot, strSendApduHex);
        }
        catch (Exception e)
        {
            throw new Exception("(smartCardCommand)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(smartCardCommand)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrApduResult();
    }

    /**
     * 读取接触式IC卡银行信息
     *
     * @return 返回银行信息
     * @throws Exception 异常
     */
    public String ReadBankCard() throws Exception
    {
        strBankNo = strBankNo.replaceAll(" +", "");
        int iResult;
        try
        {
            // The native call returns only a status; the bank text is read from strBankNo
            // afterwards.
            iResult = SIReaderBankCard(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(ReaderBankCard)" + e.getMessage());
        }
        if (iResult < 0)
        {
            throw new Exception("(ReaderBankCard)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }

        return strBankNo;
    }

 /*-----------------------------------------射频读卡器函数（mifare,NFC,felica）-----------------------------------------*/

    /**
     * 打开寻卡通道
     *
     * @param pro 0x 01:MifareInit 0x 02:NFCInit 0x 08:postpc（检测非标准ISO14443-B: 03）
     * @return 寻卡结果，返回值>=0xff为选卡错误码,成功返回UID
     * @throws Exception 异常
     */
    public String openCard(int pro) throws Exception
    {

        int iResult;
        try
        {
            // Exceptions from this method carry the tag (openMode). On success the UID comes from
            // strCardUid, which anticoll also returns.
            iResult = mwOpenCard(devHandle, pro);
        }
        catch (Exception e)
        {
            throw new Exception("(openMode)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(openMode)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrCardUid();
    }

    /**
     * 将处于Active状态的卡片切换到Halt状态
     *
     * @return 操作结果
     * @throws Exception 异常
     */
    public int halt() throws Exception
    {
        int iResult;
        try
        {
            // halt returns the native status itself on success, with no field read.
            iResult = mwHalt(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(halt)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(halt)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 请求卡片
     *
     * @param reqMode 0:扫描天线有效范围内所有卡片，1:扫描进入halt状态的卡片
     * @return 同时设置<CardStatus>和<CardType>2个属性，
     * 当<CardStatus>返回0x 00，卡片正常，
     * <CardType>返回以下结果。
     * 0：无标签，
     * 2：mifare1卡或CIU定义的典型B卡，
     * 5：NXP ultralight(AES)详细卡片类型可读取CardSak属性，
     * 0x08：FeliCa卡，
     * 0x09：透传模式，
     * 0x0a：postpc
     * @throws Exception 设置<CardStatus>属性，非0时，定义如下：
     *                   -1：非法调用，没有初始化
     *                   -2：不合法的参数,参数返回值不在有效值范围
     */
    public int request(int reqMode) throws Exception
    {
        int iResult;
        try
        {
            // reqMode is forwarded unchanged. On success the method returns iCardType, the field
            // smartCardCommand later compares with 0x0c.
            iResult = mwRequest(devHandle, reqMode);
        }
        catch (Exception e)
        {
            throw new Exception("(request)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(request)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getiCardType();
    }

    /**
     * 防冲突
     *
     * @return 返回的卡序列号,设置<CardUid>属性，以ASCII码字符串形式返回
     * @throws Exception -1:非法调用，没有初始化
     *                   -4：MfPrsAnticoll PostPC失败
     */
    public String anticoll() throws Exception
    {
        int iResult;
        try
        {
            // On success the serial number is read from strCardUid, shared with openCard.
            iResult = mwAnticoll(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(anticoll)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(anticoll)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrCardUid();
    }

    /**
     * 选卡
     *
     * @param strSn 卡序列号 ASCII码字符串形式
     * @return 选择卡片标签，并设置<CardSak>属性，ASCII码字符串返回十六进制格式
     * @throws Exception Mifare卡失败时，返回错误代码：
     *                   -3：Select失败
     *                   -127~-128：mifare卡16进制错误码；
     *                   FELICA卡失败时，<CmdSta>返回iResult作为状态代码；
     *                   由于无法通过分析返回iResult为0x 0708，0x 0900,0x 0700,0x 0c00其一情况，则表示存在卡片PMm，且为FELICA卡。
     */
    public int select(String strSn) throws Exception
    {
        int iResult;
        try
        {
            // strSn goes to the native call as text; the int handed back on success is iCardSak,
            // not the select status.
            iResult = mwSelect(devHandle, strSn);
        }
        catch (Exception e)
        {
            throw new Exception("(select)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(select)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getiCardSak();
    }

    /**
     * Type_A卡专用命令
     *
     * @return 返回数据：TL	T0	TA1	TB1	TC1	Hist_len	Historical Bytes	CheckXOR-Byte
     * @throws Exception 异常
     */
    public String rats() throws Exception
    {
        int iResult;
        try
        {
            // rats returns strAtr, the same field smartCardReset returns, so both methods report
            // through one field.
            iResult = mwRats(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(rats)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(rats)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrAtr();
    }

    /**
     * Mifare卡扇区校验
     *
     * @param mA            认证模式，A密码或B密码
     * @param wBlockAddress 扇区号
     * @param rwFlag        密码，以Hex格式发送
     * @return 操作结果
     * @throws Exception 异常
     */
    public int mifareAuth(int mA, int wBlockAddress, String rwFlag) throws Exception
    {
        // No try block. wBlockAddress is passed as the native sector argument and rwFlag as the
        // key text, both unchanged.
        int iResult = mwMifareAuth(devHandle, mA, wBlockAddress, rwFlag);
        if (iResult < 0)
        {
            throw new Exception("(mifareAuth)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * Works without an open device because mwMifareBlockAbs takes no handle. A non-negative result
     * is returned as is; a negative one becomes an exception whose message has the description but
     * not the numeric code.
     */
    public int mifareBlockAbs(int iBlockAddress) throws Exception
    {
        int iResult = mwMifareBlockAbs(iBlockAddress);
        if (iResult < 0)
        {
            throw new Exception("(mifareBlockAbs)" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * Mifare卡块读取
     *
     * @param blockNo 块号
     * @return 寻卡结果，成功返回块数据
     * @throws Exception 异常
     */
    public String mifareRead(int blockNo) throws Exception
    {
        int iResult;
        try
        {
            // blockNo is passed unchanged; on success the block text comes from strBlockData.
            iResult = mwMifareRead(devHandle, blockNo);
        }
        catch (Exception e)
        {
            throw new Exception("(mifareRead)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(mifareRead)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrBlockData();
    }

    /**
     * Mifare卡块写入
     *
     * @param blockNo 块号
     * @param data    块数据ASCII码字符串形式
     * @return 操作结果
     * @throws Exception 异常
     */
    public int mifareWrite(int blockNo, String data) throws Exception
    {
        // Failures carry the tag (mwMifareWrite), the native name; data is forwarded without space
        // removal.
        int iResult = mwMifareWrite(devHandle, blockNo, data);
        if (iResult < 0)
        {
            throw new Exception("(mwMifareWrite)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }


    /**
     * Mifare卡块赋初值
     *
     * @param blockNo 块号
     * @param lValue  赋予的初值，有效范围0-[4294967294]
     * @return 操作结果
     * @throws Exception 异常
     */
    public int mifareInitVal(int blockNo, long lValue) throws Exception
    {
        // lValue is a long and is passed unchanged; no range check happens in this wrapper.
        int iResult = mwMifareInitVal(devHandle, blockNo, lValue);
        if (iResult < 0)
        {
            throw new Exception("(miMifareInitVal)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * Mifare卡块读取值
     *
     * @param blockNo 块号
     * @return 寻卡结果，成功返回金额
     * @throws Exception 异常
     */
    public long mifareReadVal(int blockNo) throws Exception
    {
        long iResult;
        try
        {
            // The native value read returns long; only its sign serves as status, and the value
            // handed back is lMifareVal.
            iResult = mwMifareReadVal(devHandle, blockNo);
        }
        catch (Exception e)
        {
            throw new Exception("(mifareReadVal)" + e.getMessage());
        }
        // The long status is narrowed to int for getErrDescription; a small negative code such as
        // -29 keeps its value through the cast.
        if (iResult < 0)
            throw new Exception("(mifareReadVal)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription((int) iResult, 0));
        else
            return getlMifareVal();
    }


    /**
     * Mifare卡块增加值
     *
     * @param blockNo 块号
     * @param lValue  增加值
     * @return 操作结果
     * @throws Exception 异常
     */
    public int mifareIncrement(int blockNo, long lValue) throws Exception
    {
        // Increment and decrement forward the long amount unchanged, return the native status, and
        // use the native names as their failure tags.
        int iResult = mwMifareIncrement(devHandle, blockNo, lValue);
        if (iResult < 0)
        {
            throw new Exception("(mwMifareIncrement)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }


    /**
     * Mifare卡块减少值
     *
     * @param blockNo 块号
     * @param lValue  减少值
     * @return 操作结果
     * @throws Exception 异常
     */
    public int mifareDecrement(int blockNo, long lValue) throws Exception
    {
        // Same shape as mifareIncrement, reaching mwMifareDecrement instead.
        int iResult = mwMifareDecrement(devHandle, blockNo, lValue);
        if (iResult < 0)
        {
            throw new Exception("(mwMifareDecrement)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }


    /**
     * Mifare卡块值下装
     *
     * @param blockNo 块号
     * @return 操作结果
     * @throws Exception 异常
     */
    public int mifareRestore(int blockNo) throws Exception
    {
        // mifareRestore and mifareTransfer each forward only the block number and return the
        // native status on success.
        int iResult = mwMifareRestore(devHandle, blockNo);
        if (iResult < 0)
        {
            throw new Exception("(mwMifareRestore)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }


    /**
     * Mifare卡块值传输到指定的扇区
     *
     * @param blockNo 块号
     * @return 操作结果
     * @throws Exception 异常
     */
    public int mifareTransfer(final int blockNo) throws Exception
    {
        // blockNo is final but otherwise handled like the other block wrappers: forwarded and its
        // status checked.
        int iResult = mwMifareTransfer(devHandle, blockNo);
        if (iResult < 0)
        {
            throw new Exception("(mwMifareTransfer)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * 读取NT3H1101显示标签信息
     *
     * @return 成功返回显示标签信息
     * @throws Exception 出错抛出异常
     */
    public String NT3H1101GetLableInfo() throws Exception
    {
        // Cleared first, so a successful call that stores no label text returns an empty string
        // instead of an earlier result.
        strNT3H1101LableInfo = "";
        int iResult = mwNT3H1101GetLableInfo(devHandle);
        if (iResult < 0)
        {
            throw new Exception("(NT3H1101GetLableInfo)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return strNT3H1101LableInfo;
        }
    }

    /**
     * 选择扇区号
     *
     * @param sectorNo 扇区号(Ntag1101固定为0)
     * @return 操作结果
     * @throws Exception 出错抛出异常
     */
    public int NT3H1101SelectSectorNo(int sectorNo) throws Exception
    {


        // sectorNo is forwarded unchanged, and the native status is returned on success.
        int iResult = mwNT3H1101SelectSectorNo(devHandle, sectorNo);
        if (iResult < 0)
        {
            throw new Exception("(NT3H1101SelectSectorNo)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * 读取NT3H1101芯片指定页数据
     *
     * @param pageAddr 页地址
     * @return 成功返回指定页数据
     * @throws Exception 出错抛出异常
     */
    public String NT3H1101ReadPageData(int pageAddr) throws Exception
    {
        strNT3H1101PageData = "";
        // Same clear-then-read pattern as NT3H1101GetLableInfo, reading strNT3H1101PageData after
        // the call.
        int iResult = mwNT3H1101ReadPageData(devHandle, pageAddr);
        if (iResult < 0)
        {
            throw new Exception("(NT3H1101ReadPageData)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return strNT3H1101PageData;
        }
    }

    /**
     * 读取NT3H1101芯片多页数据
     *
     * @param startPagesAddr 起始页地址
     * @param pageCount      读取页数
     * @return 操作结果为0时返回指定页数据
     * @throws Exception 出错抛出异常
     */
    public String NT3H1101ReadPagesData(int startPagesAddr, int pageCount) throws Exception
    {
        strNT3H1101PagesData = "";

        // The start address and pageCount are forwarded without checks; the text for all requested
        // pages comes back in strNT3H1101PagesData.
        int iResult = mwNT3H1101ReadPagesData(devHandle, startPagesAddr, pageCount);
        if (iResult < 0)
        {
            throw new Exception("(mwNT3H1101ReadPagesData)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return strNT3H1101PagesData;
        }
    }


    /**
     * 写入NT3H1101芯片指定页数据
     *
     * @param pageAddr    页地址
     * @param pageDataHex 写入页数据
     * @return 操作结果
     * @throws Exception 出错抛出异常
     */
    public int NT3H1101WritePageData(final int pageAddr, final String pageDataHex) throws Exception
    {

        // pageDataHex is passed through unchanged, and the native status is returned on success.
        int iResult = mwNT3H1101WritePageData(devHandle, pageAddr, pageDataHex);
        if (iResult < 0)
        {
            throw new Exception("(mwNT3H1101ReadPagesData)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * Clears all four result fields first, so the joined string never mixes values from an earlier
     * read; if nothing is stored the result is "|||0". On success the parts are joined in the
     * order card number, ID number, name, sex code, for example A, B, C and 1 give "A|B|C|1".
     */
    public String ReadSSCardInfo() throws Exception
    {
        strcardNom = "";
        stridNumber = "";
        strname = "";
        strsexCode = 0;
        int iResult;
        try
        {
            iResult = mwReadSSCardInfo(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(ReadSSCardInfo)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(ReadSSCardInfo)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return strcardNom + "|" + stridNumber + "|" + strname + "|" + strsexCode;
    }

 /*-----------------------------------------密码键盘-----------------------------------------*/

    /**
     * 下载主密钥到密码键盘
     *
     * @param mid      密钥索引号
     * @param clearKey 待灌装密钥值，HEX格式，8/16/24
     * @return 0表示操作成功
     */
    public int keyPadDownLoadMasterKey(int mid, String clearKey) throws Exception
    {
        int iResult;
        try
        {
            // mid and the hex key are forwarded unchanged; this class keeps no copy of the key.
            iResult = mwKeyPadDownLoadMasterKey(devHandle, mid, clearKey);
        }
        catch (Exception e)
        {
            throw new Exception("(keyPadDownLoadMasterKey)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(keyPadDownLoadMasterKey)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 下载工作密钥到密码键盘
     *
     * @param wid      密钥索引号
     * @param clearKey 待灌装密钥值，HEX格式，8/16/24
     * @return 0表示操作成功
     */
    public int keyPadDownLoadWorkkey(int wid, String clearKey) throws Exception
    {
        int iResult;
        try
        {
            // Same pattern as the master-key download, with wid as the index.
            iResult = mwKeyPadDownLoadWorkkey(devHandle, wid, clearKey);
        }
        catch (Exception e)
        {
            throw new Exception("(keyPadDownLoadWorkkey)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(keyPadDownLoadWorkkey)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 启用当前工作密钥
     *
     * @param oid 主密钥索引号
     * @param wid 工作密钥索引号
     * @return 0表示操作成功
     */
    public int keyPadActiveKey(int oid, int wid) throws Exception
    {
        int iResult;
        try
        {
            // oid and wid are passed to mwKeyPadActiveKey in that order, and the native status is
            // returned.
            iResult = mwKeyPadActiveKey(devHandle, oid, wid);
        }
        catch (Exception e)
        {
            throw new Exception("(keyPadActiveKey)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(keyPadActiveKey)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 等待获取从密码键盘输入的密码
     *
     * @param minLength 最小输入长度
     * @param maxLength 最大输入长度
     * @param time      等待超时时间
     * @param strShow   键盘界面显示
     * @return 操作结果，输入的密码
     */
    public String getPassword(int minLength, int maxLength, int time, String strShow) throws Exception
    {
        int iResult;
        try
        {
            // time is passed in the native format position and strShow as the hint text; on
            // success the typed input is read from strPassword.
            iResult = mwPassGetInputExt(devHandle, minLength, maxLength, time, strShow);
        }
        catch (Exception e)
        {
            throw new Exception("(getPassword)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(getPassword)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrPassword();
    }

    /**
     * 等待获取从密码键盘输入的密码
     *
     * @param minLength 最小输入长度
     * @param maxLength 最大输入长度
     * @param time      等待超时时间
     * @return 操作结果，输入的密码
     */
    public String getPassword(int minLength, int maxLength, int time) throws Exception
    {
        int iResult;
        try
        {
            // Calls the native overload without hints; both getPassword forms return strPassword
            // on success.
            iResult = mwPassGetInputExt(devHandle, minLength, maxLength, time);
        }
        catch (Exception e)
        {
            throw new Exception("(getPassword)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(getPassword)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrPassword();
    }

    /**
     * 开始从密码键盘引导输入密码，输入状态完成后通过getPass()获取密码
     *
     * @param len      输入长度
     * @param interval 将键盘每个字符的显示时间设为interval秒
     * @param hints    键盘界面显示
     * @return 0表示操作成功
     */
    public int beginGetPass(int len, int minLength, int maxLength, int interval, String hints) throws Exception
    {
        int iResult;
        try
        {
            // len, interval and hints are forwarded to mwPassIn; the typed PIN is collected later
            // by getPass, which reads strPassword.
            iResult = mwPassIn(devHandle, len, interval, hints);
        }
        catch (Exception e)
        {
            throw new Exception("(beginGetPass)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(beginGetPass)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 获取输入的密码
     *
     * @return 返回从键盘收集的PIN的Hex串
     */
    public String getPass() throws Exception
    {
        int iResult;
        try
        {
            // Returns strPassword, the same field the getPassword overloads return.
            iResult = mwPassGet(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(getPass)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(getPass)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrPassword();
    }

    /**
     * 取消从密码键盘输入密码
     *
     * @return 0表示操作成功
     */
    public int cancelGetPass() throws Exception
    {
        int iResult;
        try
        {
            // Returns the status of mwPassCancel when it is not negative.
            iResult = mwPassCancel(devHandle);
        }
        catch (Exception e)
        {
            throw new Exception("(cancelGetPass)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(cancelGetPass)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

 /*-----------液晶显示-----------*/

    /**
     * 指定位置显示字符串
     *
     * @param iline 显示起始行 可以等于行数
     * @param irow  显示起始列 可以等于列数
     * @param strInfo  显示字符
     * @return 0表示操作成功
     */
    public int lcdShow(int iline, int irow, String strInfo) throws Exception
    {
        int iResult;
        try
        {
            // No bounds check is made on iline or irow here; the text is forwarded unchanged.
            iResult = mwLcdDispInfo(devHandle, iline, irow, strInfo);
        }
        catch (Exception e)
        {
            throw new Exception("(lcdShow)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(lcdShow)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 显示固定显示界面或进度。
     *
     * @param iline   显示起始行  可以等于行数
     * @param irow    显示起始列  可以等于列数
     * @param infoType 显示类型 为0执行，到末尾停止，大于0表示进度条长度占屏幕百分比，小于0， 将显示固定文本或界面，取值如下
     *                 	-1:	Idile界面(Logo)
     *                 	-2:	开始读卡界面
     *                 	-3:	补卡操作界面
     *                 	-4:	付款界面
     *                 	-5:	刷卡成功界面
     *                 	-6:	刷卡失败界面
     * @return 0表示操作成功
     */
    public int lcdShow(int iline, int irow, int infoType) throws Exception
    {
        int iResult;
        try
        {
            // Java picks this overload by the int third argument, and it reaches
            // mwLcdDispFixedInfo; both lcdShow overloads use the same (lcdShow) tag in failures.
            iResult = mwLcdDispFixedInfo(devHandle, iline, irow, infoType);
        }
        catch (Exception e)
        {
            throw new Exception("(lcdShow)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(lcdShow)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 停留时间后清屏
     *
     * @param delay 停留时间 单位秒
     * @return 0表示操作成功
     */
    public int lcdClear(int delay) throws Exception
    {
        int iResult;
        try
        {
            // delay is passed as the native mode argument.
            iResult = mwLcdClear(devHandle, delay);
        }
        catch (Exception e)
        {
            throw new Exception("(lcdClear)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(lcdClear)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }


    /**
     * LCD背光灯控制
     *
     * @param nBL  亮度范围1-5 0:为关闭背光
     * @return 0表示操作成功
     */
    public int lcdBackLight(int nBL) throws Exception
    {
        int iResult;
        try
        {
            // nBL is forwarded without a range check, and the native status is returned.
            iResult = mwLcdCtlBackLight(devHandle, nBL);
        }
        catch (Exception e)
        {
            throw new Exception("(lcdBackLight)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(lcdBackLight)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

/* -----------设备蜂鸣-----------*/

    /**
     * 设备蜂鸣、播放提示语音
     *
     * @param nFind 为0、1表示蜂鸣、取消蜂鸣。
     * @return 0表示操作成功
     */
    public int voice(int nFind) throws Exception
    {
        int iResult;
        try
        {
            // nFind is forwarded to mwVoiceControl unchanged.
            iResult = mwVoiceControl(devHandle, nFind);
        }
        catch (Exception e)
        {
            throw new Exception("(voice)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(voice)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /* -----------磁条卡-----------*/

    /**
     * 磁条卡读卡
     *
     * @param usDelay 探测磁条卡读卡超时
     * @return 返回磁条卡数据
     */
    public String[] ReadMagCard(int usDelay) throws Exception
    {
        int iResult;
        try
        {
            // usDelay is passed as the native probe argument. On success the text in strMagCard is
            // split into three tracks by getStrMagCard, which can itself throw when a track tag is
            // absent.
            iResult = mwReadMagCard(devHandle, usDelay);
        }
        catch (Exception e)
        {
            throw new Exception("(ReadMagCard)" + e.getMessage());
        }
        if (iResult < 0)
            throw new Exception("(ReadMagCard)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrMagCard();
    }

    /**
     * 24C卡读卡
     *
     * @param iOffset   读数据地址
     * @param iLen 读数据长度
     * @param iRate 卡类型
     * @return 24C卡数据
     * @throws Exception 异常
     */
    public String read24CXX(int iOffset, int iLen, int iRate) throws Exception
    {
        // No try block. iRate is passed last, as the card type, and the read text comes from
        // strData24C.
        int iResult = mwRead24CXX(devHandle, iOffset, iLen, iRate);

        if (iResult < 0)
        {
            throw new Exception("(read24CXX)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {
            return strData24C;
        }
    }

    /**
     * 24C卡写卡
     *
     * @param iOffset      写数据地址
     * @param iRate 卡类型
     * @param strData 写数据
     * @throws Exception 异常
     */
    public void write24CXX(int iOffset, int iRate, String strData) throws Exception
    {
        // Returns nothing on success; only a negative status has an effect, raised as an
        // exception.
        int iResult = mwWrite24CXX(devHandle, iOffset, iRate, strData);

        if (iResult < 0)
            throw new Exception("(write24CXX)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
    }

    /* -----------基本函数-----------*/
    /**
     * 基本函数——读4442卡
     *
     * @param iAddress 读数据地址
     * @param iLen 读数据长度
     * @return 4442 数据
     */
    public String read4442(int iAddress, int iLen) throws Exception
    {
        // read4442 and pRead4442 both return strData4442, so the two read paths share one field.
        int iResult = mwRead4442(devHandle, iAddress, iLen);

        if (iResult < 0)
        {
            throw new Exception("(read4442)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return getStrData4442();
        }
    }

    /**
     * 基本函数——写4442卡
     *
     * @param iAddress  写数据地址
     * @param strData  写数据
     */
    public void write4442(int iAddress,  String strData) throws Exception
    {

        int iResult = mwWrite4442(devHandle, iAddress, strData);

        if (iResult < 0)
        {
            throw new Exception("(write4442)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }
    }

    /**
     * 基本函数——获取数据 无加密
     *
     * @param iAddress 读数据起始地址
     * @param iLen 读数据长度
     * @return 操作结果
     */
    public String pRead4442(int iAddress,  int iLen) throws Exception
    {
        // Same field as read4442; only the native routine differs.
        int iResult = mwPRead4442(devHandle, iAddress, iLen);
        if (iResult < 0)
            throw new Exception("(pRead4442)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrData4442();
    }

    /**
     * 写数据至缓冲区，无加密
     *
     * @param iAddress 写数据起始地址
     * @param strData 写数据
     */
    public void pWrite4442( int iAddress, String strData) throws Exception
    {
        int iResult;
        iResult = mwPWrite4442(devHandle, iAddress, strData);
        if (iResult < 0)
            throw new Exception("(pWrite4442)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
    }

    /**
     * 校验密码
     *
     * @param strPassword 密码
     */

    public void verifyPassword4442(String strPassword) throws Exception
    {
        // Success is signalled only by not throwing; the status value is discarded.
        int iResult = mwVerifyPassword4442(devHandle, strPassword);
        if (iResult < 0)
            throw new Exception("(verifyPassword4442)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
    }

    /**
     * 读取密码
     *
     * @return 密码
     */
    public String readPassword4442() throws Exception
    {
        // The password text comes from strPassword4442.
        int iResult = mwReadPassword4442(devHandle);
        if (iResult < 0)
            throw new Exception("(readPassword4442)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrPassword4442();
    }


    /**
     * 修改密码
     *
     * @param strNewPassword 新密码
     */
    public void changePassword4442(String strNewPassword) throws Exception
    {
        int iResult = mwChangePassword4442(devHandle, strNewPassword);

        if (iResult < 0)
            throw new Exception("(changePassword4442)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
    }

    /**
     * 获取错误次数
     *
     * @return 操作结果
     */
    public int getErrorCounter4442() throws Exception
    {
        // The count returned is iErrorCounter4442, not the status.
        int iResult = mwGetErrorCounter4442(devHandle);
        if (iResult < 0)
            throw new Exception("(getErrorCounter4442)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getiErrorCounter4442();
    }

    /**
     * 基本函数——读4428卡
     *
     * @param iAddress 读数据地址
     * @param iLen 读数据长度
     * @return 4428数据
     */
    public String read4428(int iAddress,  int iLen) throws Exception
    {
        // Same pattern as read4442, reading strData4428 instead.
        int iResult = mwRead4428(devHandle, iAddress, iLen);

        if (iResult < 0)
        {
            throw new Exception("(read4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return getStrData4428();
        }
    }

    /**
     * 基本函数——写4428卡
     *
     * @param iAddress  写数据地址
     * @param  strData  写数据
     */
    public void write4428(int iAddress, String strData) throws Exception
    {
        int iResult = mwWrite4428(devHandle, iAddress, strData);

        if (iResult < 0)
        {
            throw new Exception("(write4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }

    }

    /**
     * 获取数据 无加密
     *
     * @param iAddress 读数据起始地址
     * @param iLen 读数据长度
     * @return 操作结果
     */
    public String pReadData4428( int iAddress,  int iLen)
            throws Exception
    {
        // Shares strData4428 with read4428.
        int iResult = mwPReadData4428(devHandle, iAddress, iLen);

        if (iResult < 0)
            throw new Exception("(pReadData4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrData4428();
    }

    /**
     * 写数据至缓冲区，无加密
     *
     * @param iOffset 写数据起始地址
     * @param strData 写数据
     */

    public void pWrite4428(int iOffset, String strData) throws Exception
    {
        // pWrite4428 and pWriteData4428 call different native routines with the same argument
        // shape; neither returns a value.
        int iResult = mwPWrite4428(devHandle, iOffset, strData);
        if (iResult < 0)
            throw new Exception("(pWrite4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));

    }

    /**
     * 写数据至EEPROM，无加密
     *
     * @param iAddress 写数据起始地址
     * @param strData 写数据
     */
    public void pWriteData4428(int iAddress, String strData) throws Exception
    {
        int iResult = mwPWriteData4428(devHandle, iAddress, strData);
        if (iResult < 0)
            throw new Exception("(pWriteData4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
    }

    /**
     * 校验密码
     *
     * @param strPassword 密码
     */

    public void verifyPassword4428(String strPassword) throws Exception
    {
        int iResult = mwVerifyPassword4428(devHandle, strPassword);
        if (iResult < 0)
            throw new Exception("(verifyPassword4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));

    }

    /**
     * 读取密码
     *
     * @return 密码
     */
    public String readPassword4428() throws Exception
    {
        // The password text comes from strPassword4428.
        int iResult = mwReadPassword4428(devHandle);
        if (iResult < 0)
            throw new Exception("(readPassword4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrPassword4428();
    }

    /**
     * 修改密码
     *
     * @param strNewPassword  新密码
     */

    public void changePassword4428( String strNewPassword) throws Exception
    {
        int iResult = mwChangePassword4428(devHandle, strNewPassword);
        if (iResult < 0)
            throw new Exception("(changePassword4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
    }

    /**
     * Same pattern as getErrorCounter4442, returning iErrorCounter4428 after a non-negative
     * status.
     */
    public int getErrorCounter4428() throws Exception
    {
        int iResult = mwGetErrorCounter4428(devHandle);
        if (iResult < 0)
            throw new Exception("(getErrorCounter4428)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getiErrorCounter4428();
    }

/*-----------基本函数-----------*/

    /**
     * 基本函数——读102卡
     *
     * @param iOffset 读数据地址
     * @param iLen 读数据长度
     * @return 102数据
     */
    public String read102(int iOffset,  int iLen) throws Exception
    {
        // 102 reads return strData102, the field readPartition102 also returns.
        int iResult = mwRead102(devHandle, iOffset, iLen);

        if (iResult < 0)
        {
            throw new Exception("(read102)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return getStrData102();
        }
    }

    /**
     * 基本函数——写102卡
     *
     * @param iOffset  写数据地址
     * @param strData  写数据
     */
    public int write102(int iOffset, String strData) throws Exception
    {
        // The status is held in a variable named len, and any non-negative value is returned to
        // the caller.
        int len = mwWrite102(devHandle, iOffset, strData);
        if (len < 0) throw new Exception("(write102)错误代码=" + len + ",错误描述:" + getErrDescription(len, 0));
        return len;
    }

    /**
     * 基本函数——擦除102卡
     *
     * @param iOffset     擦除起始地址
     * @param iLen 擦除长度
     * @return 操作结果
     */
    public int erase102( int iOffset,  int iLen) throws Exception
    {
        // Returns the native status on success; no field is read.
        int iResult = mwErase102(devHandle, iOffset, iLen);
        if (iResult < 0)
            throw new Exception("(erase102)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——读取密码
     *
     * @param iType 密码存储区
     * @return 密码
     */
    public String readPassword102(int iType) throws Exception
    {
        // iType is forwarded as the native type; the text comes from strPassword102.
        int iResult = mwReadPassword102(devHandle, iType);
        if (iResult < 0)
            throw new Exception("(readPassword102)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return getStrPassword102();
    }

    /**
     * 基本函数——验证密码
     *
     * @param iType       密码区
     * @param strPassword 密码
     * @return 操作结果
     */
    public int verifyPassword102(int iType, String strPassword) throws Exception
    {
        int iResult = mwVerifyPassword102(devHandle, iType, strPassword);
        if (iResult < 0)
            throw new Exception("(verifyPassword102)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——修改密码
     *
     * @param iType          密码区
     * @param strNewPassword 密码
     * @return 操作结果
     */
    public int changePassword102(int iType, String strNewPassword)
            throws Exception
    {
        int iResult = mwChangePassword102(devHandle, iType, strNewPassword);
        if (iResult < 0)
            throw new Exception("(changePassword102)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——读擦写次数
     *
     * @return 部分地址的擦写次数
     */
    public int readEraseCount102() throws Exception
    {
        // Returns iCounter102, the same field readErrorCount102 returns.
        int iResult = mwReadEraseCount102(devHandle);
        if (iResult < 0)
            throw new Exception("(readEraseCount102)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getiCounter102();
    }

    /**
     * 基本函数——读错误次数
     *
     * @return 错误次数
     */
    public int readErrorCount102() throws Exception
    {
        // Returns iCounter102 as well, so erase and error counts pass through one field.
        int iResult = mwReadErrorCount102(devHandle);
        if (iResult < 0)
            throw new Exception("(readErrorCount102)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getiCounter102();
    }

    //AT102卡分区读取
    public String readPartition102(final int partitionNo, final int startAddr, final int byteCount) throws Exception
    {
        // Partition reads share strData102 with read102.
        final int iResult = mwReadPartition102(devHandle, partitionNo, startAddr, byteCount);

        if (iResult < 0)
        {
            throw new Exception("(readPartition102)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return getStrData102();
        }
    }

    //AT102卡分区写入
    public int writePartition102(final int partitionNo, final int startAddr, final String strWriteHex) throws Exception
    {
        // strWriteHex is forwarded without space removal, and the status is returned on success.
        final int iResult = mwWritePartition102(devHandle, partitionNo, startAddr, strWriteHex);

        if (iResult < 0)
        {
            throw new Exception("(writePartition102)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    //AT102卡模拟个人化
    public int simulationPersonalization102(final int mode) throws Exception
    {
        final int iResult = mwSimulationPersonalization102(devHandle, mode);
        if (iResult < 0)
        {
            throw new Exception("(simulationPersonalization102)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    //个人化AT102
    public int personalization102() throws Exception
    {
        final int iResult = mwPersonalization102(devHandle);

        if (iResult < 0)
        {
            throw new Exception("(personalization102)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    //初始化读操作密码控制
    public int initReadControl102(final int password) throws Exception
    {
        // The argument named password is passed as the native mode value.
        final int iResult = mwInitReadControl102(devHandle, password);
        if (iResult < 0)
        {
            throw new Exception("(initReadControl102)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    //初始化写操作密码控制

    public int initWriteControl102(int iResult) throws Exception
    {
        // The parameter iResult carries the mode into the native call and is then overwritten with
        // the returned status, which is what the method checks and returns.
        iResult = mwInitWriteControl102(devHandle, iResult);
        if (iResult < 0)
        {
            throw new Exception("(initWriteControl102)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

 /*-----------STSAM 2.0-----------*/

    /**
     * 基本函数——读1608卡
     *
     * @param iOffset 读数据地址
     * @param iLen 读数据长度
     * @return 1608数据
     */
    public String readUserZone1608(int iOffset,  int iLen) throws Exception
    {
        // User-zone reads return strData1608, which readConfigZone1608 and reset1608 also return.
        int iResult = mwReadUserZone1608(devHandle, iOffset, iLen);

        if (iResult < 0)
        {
            {
                throw new Exception("(readUserZone1608)错误代码=" + iResult + ",错误描述:"
                        + getErrDescription(iResult, 0));
            }
        }
        else
        {
            return getStrData1608();
        }
    }

    /**
     * 基本函数——写1608卡
     *
     * @param iOffset  写数据地址
     * @param  strData  写数据
     */
    public int writeUserZone1608(int iOffset, String strData)
            throws Exception
    {
        int iResult = mwWriteUserZone1608(devHandle, iOffset, strData);

        if (iResult < 0)
        {
            throw new Exception("(writeUserZone1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {

            return iResult;
        }
    }

    /**
     * 基本函数——读取配置区
     *
     * @return 1608数据
     */
    public String readConfigZone1608(int iOffset,  int iLen) throws Exception
    {
        int iResult = mwReadConfigZone1608(devHandle, iOffset, iLen);

        if (iResult < 0)
        {
            throw new Exception("(readConfigZone1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {
            return getStrData1608();
        }
    }

    /**
     * 基本函数——写1608卡配置区
     *
     * @param  iOffset  写数据地址
     * @param  strData  写数据
     */
    public int writeConfigZone1608(int iOffset, String strData)
            throws Exception
    {
        int iResult = mwWriteConfigZone1608(devHandle, iOffset, strData);

        if (iResult < 0)
        {
            throw new Exception("(writeConfigZone1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {
            return iResult;
        }
    }

    /**
     * 基本函数——读熔丝
     *
     * @return 熔丝状态
     */
    public int readFuse1608() throws Exception
    {
        // Fuse state is read from iCounter1608, which readAccess1608 also returns.
        int iResult = mwReadFuse1608(devHandle);
        if (iResult < 0)
            throw new Exception("(readFuse1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getiCounter1608();
    }

    /**
     * 基本函数——写熔丝
     *
     * @return 操作结果
     */
    public int writeFuse1608() throws Exception
    {
        // The status is held in TT and returned unchanged when not negative.
        int TT = mwWriteFuse1608(devHandle);
        if (TT < 0)
            throw new Exception("(writeFuse1608)错误代码=" + TT + ",错误描述:"
                    + getErrDescription(TT, 0));
        else
            return TT;
    }


    /**
     * 基本函数——验证密码
     *
     * @param type        密码类型
     * @param index       密码区
     * @param strPassword 密码
     * @return 操作结果
     */
    public int checkPwd1608(int type, int index, String strPassword) throws Exception
    {
        // type, index and the password text go to mwCheckPwd1608 in that order; success returns
        // the native status.
        int iResult = mwCheckPwd1608(devHandle, type, index, strPassword);
        if (iResult < 0)
            throw new Exception("(checkPwd1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——选择区域
     *
     * @param index 区域
     * @return 操作结果
     */
    public int selectZone1608(int index)
            throws Exception
    {
        int iResult = mwSelectZone1608(devHandle, index);
        if (iResult < 0)
            throw new Exception("(selectZone1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——复位
     *
     * @return 1608数据
     */
    public String reset1608() throws Exception
    {
        // Returns strData1608, the field that user-zone and config-zone reads also return.
        int iResult = mwReset1608(devHandle);
        if (iResult < 0)
            throw new Exception("(reset1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getStrData1608();
    }

    /**
     * 基本函数——读取密钥区
     *
     * @return 1608数据
     */
    public String readPAC1608(int offset, int length) throws Exception
    {
        // offset and length go to the native area arguments; the result is the text in
        // strPassword1608.
        int iResult = mwReadPAC1608(devHandle, offset, length);
        if (iResult < 0)
            throw new Exception("(readPAC1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getStrPassword1608();
    }

    /**
     * 基本函数——写访问权限
     *
     * @param offset        写数据地址
     * @param accessFlags 写数据
     */
    public int writeAccess1608(int offset, int accessFlags) throws Exception
    {
        int iResult = mwWriteAccess1608(devHandle, offset, accessFlags);
        if (iResult < 0)
            throw new Exception("(writeAccess1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——读取访问权限
     *
     * @param zone 区域
     * @return 访问权限
     */
    public int readAccess1608(int zone) throws Exception
    {
        // Returns iCounter1608 rather than the status.
        int iResult = mwReadAccess1608(devHandle, zone);
        if (iResult < 0)
            throw new Exception("(readAccess1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getiCounter1608();
    }

    /**
     * 基本函数——修改密码
     *
     * @param  keyType       密钥类型 0：明文 1：密文
     * @param index          密码区
     * @param strNewPassword 密码
     * @return 操作结果
     */
    public int modifyPwd1608(int keyType, int index, String strNewPassword)
            throws Exception
    {
        // keyType is passed as the native pwdIndex argument, index as the native type argument and
        // strNewPassword as orgPIN, in that order.
        int iResult = mwModifyPwd1608(devHandle, keyType, index,
                strNewPassword);
        if (iResult < 0)
            throw new Exception("(modifyPwd1608)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

 /*-----------基本函数-----------*/

    /**
     * 基本函数——读153卡
     *
     * @param iZone 读区域
     * @param iAddress 读数据地址
     * @param iByteLen 读数据长度
     * @return 153数据
     */
    public String read153(int iZone, int iAddress,  int iByteLen) throws Exception
    {
        // iZone is passed as the first native argument; the data comes from strData153, which
        // reset153 also returns.
        int iResult = mwRead153(devHandle, iZone, iAddress, iByteLen);

        if (iResult < 0)
        {
            throw new Exception("(read153)错误代码=" + iResult + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {
            return getStrData153();
        }
    }

    /**
     * 基本函数——写153卡
     *
     * @param iZone     写区域
     * @param  iAddress   写数据地址
     * @param  strData  写数据
     */
    public int write153(int iZone, int iAddress, String strData)
            throws Exception
    {
        int iResult = mwWrite153(devHandle, iZone, iAddress, strData);

        if (iResult < 0)
        {
            throw new Exception("(write153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {

            return iResult;
        }
    }

    /**
     * 基本函数——读熔丝
     *
     * @return status
     */
    public int readFuse153() throws Exception
    {
        // Fuse state comes from iCounter153, shared with readPAC153 and readAccess153.
        int iResult = mwReadFuse153(devHandle);
        if (iResult < 0)
            throw new Exception("(readFuse153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getiCounter153();
    }

    /**
     * 基本函数——写熔丝
     *
     * @param fuse 熔丝
     */
    public int writeFuse153(int fuse)
            throws Exception
    {
        // fuse is forwarded as an int; writeFuse1608, by contrast, takes no argument.
        int iResult = mwWriteFuse153(devHandle, fuse);
        if (iResult < 0)
            throw new Exception("(writeFuse153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——验证密码
     * @param type        密码类型
     * @param index       密码区
     * @param strPassword 密码
     */
    public int checkPwd153(int type, int index, String strPassword)
            throws Exception
    {
        int iResult = mwCheckPwd153(devHandle, type, index, strPassword);
        if (iResult < 0)
            throw new Exception("(checkPwd153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——复位
     * @return 153数据
     */
    public String reset153() throws Exception
    {
        int iResult = mwReset153(devHandle);
        if (iResult < 0)
            throw new Exception("(reset153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getStrData153();
    }

    /**
     * 基本函数——读取密钥区
     * @param offset 地址
     * @param length 长度
     * @return 计数
     */
    public int readPAC153(int offset, int length) throws Exception
    {
        // Unlike readPAC1608, this returns an int, read from iCounter153.
        int iResult = mwReadPAC153(devHandle, offset, length);
        if (iResult < 0)
            throw new Exception("(readPAC153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getiCounter153();
    }

    /**
     * 基本函数——写访问权限
     * @param offset      地址
     * @param accessFlags 写数据
     */
    public int writeAccess153(int offset, int accessFlags) throws Exception
    {
        int iResult = mwWriteAccess153(devHandle, offset, accessFlags);
        if (iResult < 0)
            throw new Exception("(writeAccess153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——读取访问权限
     * @param zone 区域
     * @return 访问权限
     */
    public int readAccess153(int zone) throws Exception
    {
        // Returns iCounter153 after a non-negative status.
        int iResult = mwReadAccess153(devHandle, zone);
        if (iResult < 0)
            throw new Exception("(readAccess153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getiCounter153();
    }

    /**
     * 基本函数——修改密码
     * @param  keyType       密钥类型 0：明文 1：密文
     * @param index          索引
     * @param strNewPassword 密文
     */
    public int modifyPwd153(int keyType, int index,
                                 String strNewPassword) throws Exception
    {
        // As in modifyPwd1608, keyType goes to pwdIndex, index to type and strNewPassword to
        // orgPIN.
        int iResult = mwModifyPwd153(devHandle, keyType, index,
                strNewPassword);
        if (iResult < 0)
            throw new Exception("(modifyPwd153)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }


    /* -----------基本函数-----------*/

    /**
     * 基本函数——读1604卡
     *
     * @param iOffset 读数据地址
     * @param iLen 读数据长度
     * @return 1604数据
     */
    public String read1604(int iOffset, int iLen)
            throws Exception
    {
        // Plain and partition reads of the 1604 card both return strData1604.
        int iResult = mwRead1604(devHandle, iOffset, iLen);

        if (iResult < 0)
        {
            throw new Exception("(read1604)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {
            return getStrData1604();
        }
    }

    /**
     * 基本函数——写1604卡
     *
     * @param iOffset   写数据地址
     * @param  strData  写数据
     */
    public int write1604(int iOffset, String strData)
            throws Exception
    {
        int iResult = mwWrite1604(devHandle, iOffset, strData);

        if (iResult < 0)
        {
            throw new Exception("(write1604)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        }
        else
        {

            return iResult;
        }
    }

    /**
     * 基本函数——擦除1604卡
     *
     * @param iOffset     擦除数据地址
     * @param iLen 擦除数据长度
     * @return 数据
     */
    public int erase1604(int iOffset,int iLen)
            throws Exception
    {
        // Returns the native status on success; no field is read.
        int iResult = mwErase1604(devHandle, iOffset, iLen);
        if (iResult < 0)
            throw new Exception("(erase1604)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——读取密码
     *
     * @param iType 密码区
     * @param iAddress 地址
     * @return 密码
     */
    public String readPassword1604(int iType, int iAddress) throws Exception
    {
        // iType and iAddress go to the native call in that order; the text comes from
        // strPassword1604.
        int iResult = mwReadPassword1604(devHandle, iType, iAddress);
        if (iResult < 0)
            throw new Exception("(readPassword1604)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getStrPassword1604();
    }

    /**
     * 基本函数——校验密码
     *
     * @param type  1：安全密码  2：擦写密码
     * @param addr  地址
     * @param strPassword 密码
     * @return 操作结果
     */
    public int verifyPassword1604(int type, int addr,
                                  String strPassword) throws Exception
    {
        int iResult = mwVerifyPassword1604(devHandle, type, addr,
                strPassword);
        if (iResult < 0)
            throw new Exception("(verifyPassword1604)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——修改密码
     *
     * @param type           类型
     * @param addr           索引
     * @param strNewPassword 新密码
     * @return 操作结果
     */
    public int changePassword1604(int type, int addr,
                                  String strNewPassword) throws Exception
    {
        int iResult = mwChangePassword1604(devHandle, type, addr,
                strNewPassword);
        if (iResult < 0)
            throw new Exception("(changePassword1604)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return iResult;
    }

    /**
     * 基本函数——读取擦写次数
     *
     * @param id       区域编号
     * @param iCount   计数类型
     * @return 次数
     */
    public int readCount1604(int id, int iCount) throws Exception
    {
        // id is passed as the native cnt argument and iCount as type; the count comes from
        // iCounter1604.
        int iResult = mwReadCount1604(devHandle, id, iCount);
        if (iResult < 0)
            throw new Exception("(readCount1604)错误代码=" + iResult + ",错误描述:"
                    + getErrDescription(iResult, 0));
        else
            return getiCounter1604();
    }

    /**
     * 基本函数——分区域读取数据
     *
     * @param id       区域编号
     * @param iOffset  读数据地址
     * @param iLen     读数据长度
     * @return 区域结果
     */
    public String readPartition1604(int id, int iOffset, int iLen) throws Exception
    {
        // id is passed as the native cnt argument; the data comes from strData1604.
        int iResult = mwReadPartition1604(devHandle, id, iOffset, iLen);

        if (iResult < 0)
        {
            throw new Exception("(readPartition1604)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {

            return getStrData1604();
        }
    }

    /**
     * 基本函数——分区域写数据
     *
     * @param  id       区域编号
     * @param  iOffset  写数据地址
     * @param  strData  数据
     * @return 操作结果
     */
    public int writePartition1604(int id, int iOffset, String strData)
            throws Exception
    {
        int iResult = mwWritePartition1604(devHandle, id, iOffset, strData);

        if (iResult < 0)
        {
            throw new Exception("(writePartition1604)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {

            return iResult;
        }
    }

    /**
     * 基本函数——模拟个人化
     *
     * @param mode       模式
     * @return 操作结果
     */
    public int simulationPersonalization1604(int mode)
            throws Exception
    {
        int iResult = mwSimulationPersonalization1604(devHandle, mode);

        if (iResult < 0)
        {
            throw new Exception("(simulationPersonalization1604)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {

            return iResult;
        }
    }

    /**
     * 基本函数——个人化
     *
     * @return 操作结果
     */
    public int personalization1604() throws Exception
    {
        int iResult = mwPersonalization1604(devHandle);

        if (iResult < 0)
        {
            throw new Exception("(personalization1604)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {

            return iResult;
        }
    }

    /**
     * 基本函数——初始化读操作密码控制
     *
     * @param BAC       区域编号
     * @return 操作结果
     */
    public int initReadControl1604(int BAC)
            throws Exception
    {
        // BAC is passed as the native mode value.
        int iResult = mwInitReadControl1604(devHandle, BAC);

        if (iResult < 0)
        {
            throw new Exception("(initReadControl1604)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {

            return iResult;
        }
    }

    /**
     * 基本函数——初始化写操作密码控制
     *
     * @param BAC       区域编号
     * @return 操作结果
     */
    public int initWriteControl1604(int BAC)
            throws Exception
    {
        // Same mapping as initReadControl1604, reaching the write-control routine.
        int iResult = mwInitWriteControl1604(devHandle, BAC);

        if (iResult < 0)
        {
            throw new Exception("(initWriteControl1604)错误代码=" + iResult
                    + ",错误描述:" + getErrDescription(iResult, 0));
        }
        else
        {

            return iResult;
        }
    }

/*-----------------------------------------常用函数-----------------------------------------*/

    /**
     * 将byte数组转换成hex ASCII码,输出十六进制格式
     *
     * @param buf byte数组
     * @return hex ASCII码,十六进制格式
     */
    public static String byte2HexString(byte[] buf)
    {

        // The initial capacity is one char per byte, half the final length, and StringBuffer grows
        // as needed. A null array throws NullPointerException at buf.length.
        StringBuffer hexString = new StringBuffer(buf.length);
        String retHexString = "";
        int i;

        for (i = 0; i < buf.length; i++)
        {
            // Masking with 0xff removes sign extension: byte -1 becomes 255 and prints as "ff"
            // instead of "ffffffff".
            retHexString = Integer.toHexString(buf[i] & 0xff);
            // Single-digit results get a leading zero, so 0x0A gives "0A" and every byte takes
            // exactly two characters.
            if (retHexString.length() < 2)
                hexString.append(0);
            // Uppercasing makes the output match the digit table used by toByte.
            hexString.append(retHexString.toUpperCase());
        }
        return hexString.toString();
    }

    /**
     * 将hex ASCII码 转换成byte数组,输入输出格式为十六进制
     *
     * @param hexString HEX格式的字符串
     * @return byte数组
     */
    public static byte[] HexString2byte(String hexString)
    {
        // Integer division drops a trailing odd character: "ABC" yields one byte, 0xAB.
        int len = (hexString.length()) / 2;
        byte[] result = new byte[len];
        char[] achar = hexString.toCharArray();
        for (int i = 0; i < len; i++)
        {
            int pos = i * 2;
            // The high nibble is shifted left four and OR-ed with the low nibble: for "1F", 1<<4 =
            // 16 and 16|15 = 31, giving byte 0x1F.
            result[i] = (byte) (toByte(achar[pos]) << 4
                    | toByte(achar[pos + 1]));
        }
        return result;
    }

    /**
     * Looks up the uppercased character in the sixteen-digit table, so 'a' and 'A' both give 10.
     * Any other character gives -1, which after promotion to int has all bits set, so a pair such
     * as "1G" becomes 0xFF.
     */
    private static byte toByte(char c)
    {
        byte b = (byte) "0123456789ABCDEF".indexOf(Character.toUpperCase(c));

        return b;
    }

    /**
     * Private getters like this one return the field as it stands; the wrappers mostly call them
     * only after a non-negative status.
     */
    private String getStrHardwardVer()
    {
        return strHardwardVer;
    }

    private String getStrSerialNumber()
    {
        return strSerialNumber;
    }

    private String getStrRemark()
    {
        return strRemark;
    }

    private String getStrConfigData()
    {
        return strConfigData;
    }

    private String getStrPassword()
    {
        return strPassword;
    }

    /**
     * 按<TRACKn>标记拆分三个磁道的数据
     */
    private String[] getStrMagCard()
    {
        // Each track is found by the first occurrence of its opening and closing tags. The
        // substring starts at the opening tag, which replace then removes: for
        // "<TRACK1>AB</TRACK1>" the indexes are 0 and 10, substring gives "<TRACK1>AB" and the
        // result is "AB".
        String[] tracks = new String[3];
        // If any of the six tags is missing, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException, so an empty strMagCard fails here; all three pairs must
        // be present.
        int track1Start = strMagCard.indexOf("<TRACK1>");
        int track1End = strMagCard.indexOf("</TRACK1>");
        tracks[0] = strMagCard.substring(track1Start, track1End).replace("<TRACK1>", "");
        int track2Start = strMagCard.indexOf("<TRACK2>");
        int track2End = strMagCard.indexOf("</TRACK2>");
        tracks[1] = strMagCard.substring(track2Start, track2End).replace("<TRACK2>", "");
        int track3Start = strMagCard.indexOf("<TRACK3>");
        int track3End = strMagCard.indexOf("</TRACK3>");
        tracks[2] = strMagCard.substring(track3Start, track3End).replace("<TRACK3>", "");
        return tracks;
    }

    private String getStrAtr()
    {
        return strAtr;
    }

    private String getStrApduResult()
    {
        return strApduResult;
    }

    private String getStrCardUid()
    {
        return strCardUid;
    }

    private String getStrBlockData()
    {
        return strBlockData;
    }

    private int getiCardStatus()
    {
        return iCardStatus;
    }

    private int getiCardType()
    {
        return iCardType;
    }

    private int getiCardSak()
    {
        return iCardSak;
    }

    private long getlMifareVal()
    {
        return lMifareVal;
    }

    private int getiErrorCounter4442()
    {
        return iErrorCounter4442;
    }

    private void setiErrorCounter4442(int iErrorCounter4442)
    {
        this.iErrorCounter4442 = iErrorCounter4442;
    }

    private String getStrData4442()
    {
        return strData4442;
    }

    private void setStrData4442(String strData4442)
    {
        this.strData4442 = strData4442;
    }

    private String getStrPassword4442()
    {
        return strPassword4442;
    }

    private void setStrPassword4442(String strPassword4442)
    {
        this.strPassword4442 = strPassword4442;
    }

    private int getiErrorCounter4428()
    {
        return iErrorCounter4428;
    }

    private void setiErrorCounter4428(int iErrorCounter4428)
    {
        this.iErrorCounter4428 = iErrorCounter4428;
    }

    private String getStrData4428()
    {
        return strData4428;
    }

    private void setStrData4428(String strData4428)
    {
        this.strData4428 = strData4428;
    }

    private String getStrPassword4428()
    {
        return strPassword4428;
    }

    private void setStrPassword4428(String strPassword4428)
    {
        this.strPassword4428 = strPassword4428;
    }

    private String getStrData102()
    {
        return strData102;
    }

    private int getiCounter102()
    {
        return iCounter102;
    }

    private String getStrPassword102()
    {
        return strPassword102;
    }

    private String getStrData1608()
    {
        return strData1608;
    }

    private int getiCounter1608()
    {
        return iCounter1608;
    }

    private String getStrPassword1608()
    {
        return strPassword1608;
    }

    private String getStrData153()
    {
        return strData153;
    }

    private int getiCounter153()
    {
        return iCounter153;
    }

    private String getStrPassword153()
    {
        return strPassword153;
    }

    private String getStrData1604()
    {
        return strData1604;
    }

    private int getiCounter1604()
    {
        return iCounter1604;
    }

    private String getStrPassword1604()
    {
        return strPassword1604;
    }

    private long getDevHandle()
    {
        return devHandle;
    }

    private String getStrPort()
    {
        return strPort;
    }

    private String getStrParas()
    {
        return strParas;
    }

    /**
     * Defaults to port "USB" with empty parameters; nothing is opened until openReader is called.
     */
    public Reader()
    {
        strPort = "USB";
        strParas = "";
    }

    /**
     * Stores the settings only; the device stays closed until openReader runs.
     */
    public Reader(String strPort, String strParas)
    {
        this.strPort = strPort;
        this.strParas = strParas;
    }

    /**
     * Shows the call order: open, read the hardware version, then reset the card in slot 0 and
     * send a hex command string.
     */
    public static void main(String[] args)
    {
        Reader reader = new Reader();
        try
        {
            // Passes "usb" in lower case, which replaces the constructor's "USB" setting before
            // the open.
            reader.openReader("usb", "");
            System.out.println(reader.getHardwareVer());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // A separate try block, so the card steps still run and report their own exception when
        // opening failed.
        try
        {
            reader.smartCardReset(0, 0);
            reader.smartCardCommand(0, "0084000008");
            // Prints 0 without a newline; the command's reply is not printed.
            System.out.print(0L);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
