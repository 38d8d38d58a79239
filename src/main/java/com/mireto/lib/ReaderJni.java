/*
 * Declares the Java entry points of a native card-reader library. Every method is native and has
 * no Java body, so the library must be loaded into the process before the first call, or the JVM
 * throws UnsatisfiedLinkError. Nearly every call takes an int port first and returns a short
 * status. The exceptions are rf_init, which returns an int, and rf_ver, which returns a String;
 * the conversion and cipher helpers take no port at all. Java passes primitives by value, so any
 * result besides the return value can only come back through an array argument that the caller
 * allocates.
 */
package com.mireto.lib;

import android.app.Activity;

/**
 * Instances hold no state. The native methods are instance methods, so callers need an object of
 * this class even though nothing on the Java side differs between instances.
 */
public class ReaderJni {
	
	/**
	 * The only method that receives an Activity; port and baud are plain ints passed on to native
	 * code.
	 */
	public native int rf_init(Activity obj , int port, int baud);
	public native short rf_exit(int port);
	public native short rf_beep(int port, short a);
	public native String rf_ver();
	public native short lib_ver(byte[] pVer);
	/**
	 * Lengths here are Java bytes, which are signed and range from -128 to 127. A length of 200
	 * therefore has to be passed as (byte)200, which is -56 on the Java side.
	 */
	public native short a_hex(byte[] ASCData, byte[] HexData, byte ASCDataLen);
	public native short hex_a(byte[] HexData, byte[] ASCData, byte HexDataLen);
	public native short rf_config_card(int port, short baud);
	/**
	 * Array arguments such as short[] TagType and int[] _Snr are the only channel through which
	 * native code can return values. The caller must allocate them before the call, with room for
	 * what is expected back.
	 */
	public native short rf_request(int port, byte _Mode, short[] TagType);
	public native short rf_request_std(int port, byte _Mode, short[] TagType);
	public native short rf_anticoll(int port, byte bcnt, int[] _Snr);
	public native short rf_select(int port, int _Snr, byte[] Size);
	public native short rf_authentication(int port, byte _Mode, byte _SecNr, byte[] _Snr, byte[] _Key);
	/**
	 * Unlike rf_authentication, the key here is a single byte rather than an array, and no serial
	 * number is passed.
	 */
	public native short rf_authentication_2(int port, byte _Mode, byte _SecNr, byte _Key);
	public native short rf_read(int port, byte _Adr, byte[] _Data);
	/**
	 * Each *_hex method has exactly the same parameter list as its plain counterpart. Switching
	 * between the two changes nothing at the call site except the name.
	 */
	public native short rf_read_hex(int port, byte _Adr, byte[] _Data);
	public native short rf_write(int port, byte _Adr, byte[] _Data);
	public native short rf_write_hex(int port, byte _Adr, byte[] _Data);
	public native short rf_halt(int port);
	public native short rf_card(int port, byte _Mode, int[] _Snr);
	public native short rf_get_status(int port, byte[] LastErrorCode);
	public native short rf_reset(int port, short msec);
	
	/**
	 * tx_len is a short, which caps the declared length at 32767. rx_len is passed as a byte
	 * array, so it can carry a value back alongside rx_data.
	 */
	public native short rf_pro_command(int port, short tx_len, byte[] tx_data, byte[] rx_len, byte[] rx_data, short msec);
	public native short rf_pro_command_hex(int port, short tx_len, byte[] tx_data, byte[] rx_len, byte[] rx_data, short msec);
	/**
	 * Takes the same arguments as rf_pro_command plus tx_addr, but tx_len moves to the last
	 * position, so positional arguments do not line up between the two methods.
	 */
	public native short rf_pro_commandlink(int port, short tx_addr, byte[] tx_data, byte[] rx_len, byte[] rx_data, short msec,short tx_len);
	public native short rf_pro_commandlink_hex(int port, short tx_addr, byte[] tx_data, byte[] rx_len, byte[] rx_data, short msec,short tx_len);
	public native short rf_pro_rst(int port, byte[] _Snr);
	public native short rf_pro_halt(int port);
	public native short rf_pro_trn(int port, byte _Data, byte[] _Snr);
	public native short rf_pro_reset(int port, byte[] _Atq, byte[] _Ats);
	public native short rf_pro_reset_hex(int port, byte[] _Atq, byte[] _Ats);
	
	public native short rf_request_b(int port, short afi, short wupb, short deson, byte[] a_pupi);
	public native short rf_attrib(int port, byte[] uid, short fsdi);
	public native short rf_slotmarker(int port, short n, byte[] a_pupi);
	public native short rf_stay_quiet(int port, short afi, byte[] a_pupi);
	public native short rf_stay_quiet_hex(int port, short afi, byte[] a_pupi);
	public native short rf_select_uid(int port, short afi, byte[] a_pupi);
	public native short rf_select_uid_hex(int port, short afi, byte[] a_pupi);
	public native short rf_reset_to_ready(int port, short afi, byte[] a_pupi);
	public native short rf_reset_to_ready_hex(int port, short afi, byte[] a_pupi);
	public native short rf_inventory(int port, short insert_crc, short afi, short mask_len, byte[] mask_value, byte[] length);
	public native short rf_inventory_hex(int port, short insert_crc, short afi, short mask_len, byte[] mask_value, byte[] length);
	public native short rf_readblock(int port, short insert_crc, short startblck, short blckcnt, byte[] a_puid, byte[] a_blockval, byte[] length);
	public native short rf_readblock_hex(int port, short insert_crc, short startblck, short blckcnt, byte[] a_puid, byte[] a_blockval, byte[] length);
	public native short rf_writeblock(int port, short insert_crc, short startblck, short blckcnt, byte[] datalen, short datanum, byte[] a_blockval);
	public native short rf_writeblock_hex(int port, short insert_crc, short startblck, short blckcnt, byte[] datalen, short datanum, byte[] a_blockval);
	public native short rf_lock_block(int port, short insert_crc, short block_num, byte[] a_value);
	public native short rf_lock_block_hex(int port, short insert_crc, short block_num, byte[] a_value);
	public native short rf_write_afi(int port, short insert_crc, short afi, byte[] a_value);
	public native short rf_write_afi_hex(int port, short insert_crc, short afi, byte[] a_value);
	public native short rf_lock_afi(int port, short insert_crc, short afi, byte[] a_value);
	public native short rf_lock_afi_hex(int port, short insert_crc, short afi, byte[] a_value);
	public native short rf_write_dsfid(int port, short insert_crc, short dsfid, byte[] a_value);
	public native short rf_write_dsfid_hex(int port, short insert_crc, short dsfid, byte[] a_value);
	public native short rf_lock_dsfid(int port, short insert_crc, short dsfid, byte[] a_value);
	public native short rf_lock_dsfid_hex(int port, short insert_crc, short dsfid, byte[] a_value);
	public native short rf_get_systeminfo(int port, short insert_crc, byte[] info, byte[] info_len, byte[] pupi);
	public native short rf_get_systeminfo_hex(int port, short insert_crc, byte[] info, byte[] info_len, byte[] pupi);
	public native short rf_get_securityinfo(int port, short insert_crc, short startblck, short blckcnt, byte[] info, byte[] info_len, byte[] pupi);
	public native short rf_get_securityinfo_hex(int port, short insert_crc, short startblck, short blckcnt, byte[] info, byte[] info_len, byte[] pupi);
	
	public native short rf_load_key(int port, byte keyautoupload, byte key_area, byte[] key_value);
	public native short rf_load_key_hex(int port, byte keyautoupload, byte key_area, byte[] key_value);
	/**
	 * rf_readval uses an int[] holder, while the _ml variants use short and short[]. Values
	 * outside -32768 to 32767 cannot pass through the _ml forms.
	 */
	public native short rf_readval(int port, byte blockaddr, int [] a_val);
	public native short rf_readval_ml(int port, short[] a_val);
	public native short rf_decrement(int port, byte blockaddr, int a_val);
	public native short rf_decrement_ml(int port, short a_val);
	public native short rf_decrement_transfer(int port, byte blockaddr, int a_val);
	public native short rf_increment(int port, byte blockaddr, int a_val);
	public native short rf_initval(int port, byte blockaddr, int a_val);
	public native short rf_initval_ml(int port, short a_val);
	public native short rf_transfer(int port, byte a_addr);
	public native short rf_restore(int port, byte a_addr);
	
	public native short rf_OpenUIDCard(int port);
	public native short rf_ICCard(int port, byte delay_time, byte[] rlen_rdata);
	public native short rf_IDCard(int port, byte[] rlen_rdata);
	
	public native short rf_srd_eeprom(int port, short wordaddr, short recnumber, byte[] a_data);
	public native short rf_swr_eeprom(int port, short wordaddr, short recnumber, byte[] a_data);
	public native short rf_srd_snr(int port, short recnumber, byte a_data);
	public native short rf_swr_snr(int port, short recnumber, byte[] a_data);
	
	/**
	 * rf_encrypt and rf_decrypt share one signature and take no port. DataBuffer is paired with
	 * SizeOfData as a short count, and key_type and Mode are single bytes.
	 */
	public native short rf_encrypt(byte key_type, byte[] DataBuffer, short SizeOfData, byte Mode);
	public native short rf_decrypt(byte key_type, byte[] DataBuffer, short SizeOfData, byte Mode);
}
