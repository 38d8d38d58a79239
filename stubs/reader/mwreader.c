/*
 * Stand-in for the card reader's native library (libmwReader), which is not available here.
 * It is a plain stand-in for the device, not the vendor's library: one simulated reader holding
 * one simulated card, implementing the natives of com.landenix.Reader that the library's jobs
 * call. The card has a contact chip (ATR, an application with records and a binary file that
 * APDUs read and update), a Mifare 1K contactless chip with NTAG pages, a magstripe, and a memory
 * area for the memory-card calls; writes really land in that state and are read back from it.
 * Results go into the private fields of com.landenix.Reader, as the Java side expects; failures
 * return the negative codes that Reader defines (MWERROR_*).
 * Ports: "USB", "Bluetooth" and "BluetoothBLE" (the transport is the Java side's), or a device
 * path such as a pseudo-terminal, which is opened and set raw at the baud given in paras.
 * Built by the Maven build with gcc into target/native/libmwReader.so.
 */
#include <jni.h>
#include <ctype.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <termios.h>
#include <unistd.h>

#define JF(ret, name) JNIEXPORT ret JNICALL Java_com_landenix_Reader_##name
#define E_NOT_INIT -3
#define E_NOTEXIST -4
#define E_SET_PORT -7
#define E_PARAM -8
#define E_PARAM_MODE -9
#define E_PARAM_BAUD -10
#define E_HANDLE -11
#define E_LENGTH -12
#define E_KEYTYPE -14
#define E_SLOT -15
#define E_CARDTYPE -16
#define E_BLOCK -18
#define E_SECTOR -19
#define E_VALUE_FORMAT -20
#define E_ADDRESS -21
#define E_OVERFLOW -22
#define E_NOT_SUPPORT -23
#define E_NOCARD -26
#define E_NOPOWER -27
#define E_AUTH -29
#define E_NOT_AUTH -30
#define E_VALUE_OVERFLOW -31
#define E_TRANSFER -33
#define E_WRITE -35
#define E_DECREMENT -37
#define E_SELECT -40
#define E_PINPAD_STAT -51
#define E_DATAFORMAT -55
#define E_NO_KEY -58
#define CHECK(h) do { if (!opened) return E_NOT_INIT; if ((h) != handle) return E_HANDLE; } while (0)

/* ---- reader ---- */
static int opened, serial_fd = -1, rf_on = 1, baud_index, transfer_mode, beeps, backlight = 3;
static jlong handle, next_handle = 1;
static unsigned char config[256];
static char lcd[4][17];
static char hw_ver[] = "STAND-IN 1.0", serial_no[] = "SI0000000001";
static char keypad_typed[] = "123456"; /* what the simulated user keys in */
static int pin_entry, master_keys, work_keys, active_key = -1;

/* ---- card ---- */
static const char atr[] = "3B6700005354414E442D31";
static const unsigned char aid[] = {0x73,0x78,0x31,0x2E,0x73,0x68,0x2E,0xC9,0xE7,0xBB,0xE1,0xB1,0xA3,0xD5,0xCF};
static struct { int no; const char *text; } records[] = {
	{0x05, "A00000001"}, {0x09, "Employee"}, {0x4E, "Zhang San"}, {0x0A, "1"}, {0x0B, "01"},
	{0x0D, "110101199003071234"}};
static unsigned char ef[64], mf[64][16], ntag[64][4], mem[256], psc[3] = {0xFF, 0xFF, 0xFF};
static const char uid[] = "A1B2C3D4";
static const char pan[] = "6222020000001234567";
static int powered, app_selected, challenge_seed = 12345;
static int card_state; /* 0 idle, 1 requested, 2 anticollided, 3 selected, 4 halted */
static int auth_sector = -1, have_value;
static unsigned int value_register;
static int mem_verified, mem_errors = 3;

static void card_init(void) {
	static int done;
	int s, i;
	if (done) return;
	done = 1;
	for (s = 0; s < 16; s++) { /* transport keys FFFFFFFFFFFF for A and B */
		for (i = 0; i < 6; i++) mf[s * 4 + 3][i] = mf[s * 4 + 3][10 + i] = 0xFF;
		mf[s * 4 + 3][6] = 0xFF; mf[s * 4 + 3][7] = 0x07; mf[s * 4 + 3][8] = 0x80; mf[s * 4 + 3][9] = 0x69;
	}
	memcpy(mf[0], "\xA1\xB2\xC3\xD4\xF4\x08\x04\x00STANDIN1", 16);
	memcpy(ntag[0], "\xA1\xB2\xC3\xD4", 4);
	strcpy((char *) config, "card reader stand-in");
}

/* ---- helpers ---- */
static void set_str(JNIEnv *env, jobject o, const char *field, const char *v) {
	jclass c = (*env)->FindClass(env, "com/landenix/Reader");
	(*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, field, "Ljava/lang/String;"),
			(*env)->NewStringUTF(env, v));
}
static void set_int(JNIEnv *env, jobject o, const char *field, jint v) {
	jclass c = (*env)->FindClass(env, "com/landenix/Reader");
	(*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, field, "I"), v);
}
static void to_hex(const unsigned char *b, int n, char *out) {
	int i;
	for (i = 0; i < n; i++) sprintf(out + 2 * i, "%02X", b[i]);
	out[2 * n] = 0;
}
/* Decodes a Java hex string (either case) into out; returns the byte count or -1. */
static int from_hex(JNIEnv *env, jstring s, unsigned char *out, int max) {
	const char *c;
	int n, i, bad = 0;
	if (s == NULL) return -1;
	c = (*env)->GetStringUTFChars(env, s, NULL);
	n = (int) strlen(c);
	if (n % 2 || n / 2 > max) bad = 1;
	for (i = 0; !bad && i < n; i += 2) {
		char t[3] = {c[i], c[i + 1], 0};
		if (!isxdigit((unsigned char) c[i]) || !isxdigit((unsigned char) c[i + 1])) bad = 1;
		else out[i / 2] = (unsigned char) strtol(t, NULL, 16);
	}
	(*env)->ReleaseStringUTFChars(env, s, c);
	return bad ? -1 : n / 2;
}

/* ---- open / close / errors ---- */
static speed_t speed_of(int baud) {
	switch (baud) {
		case 9600: return B9600; case 19200: return B19200; case 38400: return B38400;
		case 57600: return B57600; case 115200: return B115200; default: return 0;
	}
}

JF(jlong, mwDevOpen)(JNIEnv *env, jobject o, jstring port, jstring paras) {
	const char *p;
	jlong ret = next_handle;
	if (port == NULL) return E_PARAM;
	card_init();
	p = (*env)->GetStringUTFChars(env, port, NULL);
	if (p[0] == '/') {
		const char *b = paras ? (*env)->GetStringUTFChars(env, paras, NULL) : NULL;
		speed_t sp = speed_of(b && *b ? atoi(b) : 115200);
		struct termios t;
		int fd = sp ? open(p, O_RDWR | O_NOCTTY) : -1;
		if (!sp) ret = E_PARAM_BAUD;
		else if (fd < 0) ret = E_NOTEXIST;
		else if (tcgetattr(fd, &t) != 0) { close(fd); ret = E_SET_PORT; }
		else {
			cfmakeraw(&t); cfsetispeed(&t, sp); cfsetospeed(&t, sp); tcsetattr(fd, TCSANOW, &t);
			if (serial_fd >= 0) close(serial_fd);
			serial_fd = fd;
		}
		if (b) (*env)->ReleaseStringUTFChars(env, paras, b);
	} else if (strcasecmp(p, "USB") && strcasecmp(p, "Bluetooth") && strcasecmp(p, "BluetoothBLE")) {
		ret = E_NOTEXIST;
	}
	(*env)->ReleaseStringUTFChars(env, port, p);
	if (ret > 0) { opened = 1; handle = next_handle++; powered = 0; card_state = 0; auth_sector = -1; }
	return ret;
}

JF(jint, mwDevClose)(JNIEnv *env, jobject o, jlong h) {
	CHECK(h);
	if (serial_fd >= 0) close(serial_fd);
	serial_fd = -1;
	opened = 0; powered = 0; card_state = 0; auth_sector = -1;
	return 0;
}

JF(jstring, getErrDescription)(JNIEnv *env, jobject o, jint code, jint lang) {
	static const char *text[] = {"ok", "init error", "close error", "not initialised", "resource not found",
		"communication failed", "no response", "device busy", "parameter error", "mode parameter error",
		"baud parameter error", "device handle error", "input length error", "ED error", "key type error",
		"slot error", "card type parameter error", "CPU card mode open failed", "block out of range",
		"sector out of range", "value format error", "address out of range", "parameter out of range",
		"command not supported", "contact card reset error", "contact card APDU error", "no card",
		"card not powered", "not a multi-application card", "authentication failed", "not authenticated",
		"value overflow", "restore failed", "transfer failed", "read failed", "write failed",
		"increment failed", "decrement failed", "key load failed", "anticollision failed", "select failed"};
	char buf[64];
	if (code <= 0 && -code < (int) (sizeof text / sizeof *text)) return (*env)->NewStringUTF(env, text[-code]);
	if (code == E_DATAFORMAT) return (*env)->NewStringUTF(env, "data format error");
	if (code == E_NO_KEY) return (*env)->NewStringUTF(env, "no key");
	if (code == E_PINPAD_STAT) return (*env)->NewStringUTF(env, "keypad state error");
	snprintf(buf, sizeof buf, "error %d", code);
	return (*env)->NewStringUTF(env, buf);
}

/* ---- L2 reader information and control ---- */
JF(jint, mwDevGetHardwareVer)(JNIEnv *env, jobject o, jlong h) { CHECK(h); set_str(env, o, "strHardwardVer", hw_ver); return 0; }
JF(jint, mwDevGetSerialNumber)(JNIEnv *env, jobject o, jlong h) { CHECK(h); set_str(env, o, "strSerialNumber", serial_no); return 0; }
JF(jint, mwDevGetRemark)(JNIEnv *env, jobject o, jlong h) {
	char r[33];
	CHECK(h);
	memcpy(r, config, 32); r[32] = 0; /* the remark is the text at the start of the configuration */
	set_str(env, o, "strRemark", r);
	return 0;
}
JF(jint, mwDevReadConfig)(JNIEnv *env, jobject o, jlong h, jlong off, jlong len) {
	char hex[513];
	CHECK(h);
	if (off < 0 || len <= 0 || off + len > (jlong) sizeof config) return E_ADDRESS;
	to_hex(config + off, (int) len, hex);
	set_str(env, o, "strConfigData", hex);
	return 0;
}
JF(jint, mwDevWriteConfig)(JNIEnv *env, jobject o, jlong h, jlong off, jstring data) {
	unsigned char b[256];
	int n;
	CHECK(h);
	if ((n = from_hex(env, data, b, sizeof b)) < 0) return E_DATAFORMAT;
	if (off < 0 || off + n > (jlong) sizeof config) return E_ADDRESS;
	memcpy(config + off, b, n);
	return 0;
}
JF(jint, mwDevBeep)(JNIEnv *env, jobject o, jlong h, jint on, jint off, jint times) {
	CHECK(h);
	if (on < 0 || off < 0 || times < 0) return E_PARAM;
	beeps += times;
	return 0;
}
JF(jint, mwDevLed)(JNIEnv *env, jobject o, jlong h, jint num, jint color, jint on, jint off) {
	CHECK(h);
	return num < 0 || num > 3 || color < 0 || color > 2 || on < 0 || off < 0 ? E_PARAM : 0;
}
JF(jint, mwDevSetBaud)(JNIEnv *env, jobject o, jlong h, jint i) { CHECK(h); if (i < 0 || i > 4) return E_PARAM_BAUD; baud_index = i; return 0; }
JF(jint, mwDevSetTransferMode)(JNIEnv *env, jobject o, jlong h, jint m) { CHECK(h); if (m < 0 || m > 2) return E_PARAM_MODE; transfer_mode = m; return 0; }
JF(jint, mwDevRFControl)(JNIEnv *env, jobject o, jlong h, jint on) {
	CHECK(h);
	if (on != 0 && on != 1) return E_PARAM;
	rf_on = on;
	if (!on) { card_state = 0; auth_sector = -1; }
	return 0;
}
JF(jint, mwGetCardStatus)(JNIEnv *env, jobject o, jlong h, jint mode) {
	CHECK(h);
	if (mode != 0 && mode != 1) return E_PARAM;
	set_int(env, o, "iCardStatus", rf_on ? 0 : 1);
	set_int(env, o, "iCardType", rf_on ? 2 : 0);
	return 0;
}
JF(jint, mwDevConfigBLE)(JNIEnv *env, jobject o, jlong h, jint mode, jstring v) { CHECK(h); return mode < 0 || mode > 2 || v == NULL ? E_PARAM : 0; }
JF(jint, mwLcdDispInfo)(JNIEnv *env, jobject o, jlong h, jint row, jint col, jstring s) {
	const char *c;
	CHECK(h);
	if (row < 0 || row > 3 || col < 0 || col > 15 || s == NULL) return E_OVERFLOW;
	c = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(lcd[row] + col, sizeof lcd[row] - col, "%s", c);
	(*env)->ReleaseStringUTFChars(env, s, c);
	return 0;
}
JF(jint, mwLcdDispFixedInfo)(JNIEnv *env, jobject o, jlong h, jint row, jint col, jint info) {
	CHECK(h);
	return row < 0 || row > 3 || col < 0 || col > 15 || info < -6 || info > 100 ? E_OVERFLOW : 0;
}
JF(jint, mwLcdClear)(JNIEnv *env, jobject o, jlong h, jint delay) { CHECK(h); if (delay < 0) return E_PARAM; memset(lcd, 0, sizeof lcd); return 0; }
JF(jint, mwLcdCtlBackLight)(JNIEnv *env, jobject o, jlong h, jint bl) { CHECK(h); if (bl < 0 || bl > 5) return E_PARAM; backlight = bl; return 0; }
JF(jint, mwVoiceControl)(JNIEnv *env, jobject o, jlong h, jint f) { CHECK(h); return f < 0 ? E_PARAM : 0; }

/* ---- L3 contact card ---- */
JF(jint, mwSmartCardResetHex)(JNIEnv *env, jobject o, jlong h, jint slot, jint voltage) {
	CHECK(h);
	if (slot < 0 || slot > 1) return E_SLOT;
	if (voltage < 0 || voltage > 2) return E_PARAM;
	powered = 1; app_selected = 0;
	set_str(env, o, "strAtr", atr);
	return 0;
}
JF(jint, mwSmartCardPowerDown)(JNIEnv *env, jobject o, jlong h, jint slot) {
	CHECK(h);
	if (slot < 0 || slot > 1) return E_SLOT;
	powered = 0;
	return 0;
}
JF(jint, mwSmartCardCommandHEX)(JNIEnv *env, jobject o, jlong h, jint slot, jstring cmd) {
	unsigned char a[261], r[260];
	char hex[521];
	int n, rn = 0, i, sw = 0x9000, le;
	CHECK(h);
	if (slot < 0 || slot > 1) return E_SLOT;
	if (!powered) return E_NOPOWER;
	if ((n = from_hex(env, cmd, a, sizeof a)) < 0) return E_DATAFORMAT;
	if (n < 4) return E_LENGTH;
	le = n == 5 ? a[4] : 0;
	switch (a[1]) {
	case 0x84: /* GET CHALLENGE */
		for (i = 0; i < le; i++) { challenge_seed = challenge_seed * 1103515245 + 12345; r[rn++] = (challenge_seed >> 16) & 0xFF; }
		break;
	case 0xA4: /* SELECT by name */
		app_selected = n > 5 && a[4] == sizeof aid && n >= 5 + a[4] && !memcmp(a + 5, aid, sizeof aid);
		if (!app_selected) sw = 0x6A82;
		break;
	case 0xB2: /* READ RECORD: tag, length, text */
		sw = 0x6A83;
		for (i = 0; i < (int) (sizeof records / sizeof *records); i++)
			if (app_selected && records[i].no == a[2]) {
				r[rn++] = a[2]; r[rn++] = (unsigned char) strlen(records[i].text);
				memcpy(r + rn, records[i].text, strlen(records[i].text)); rn += strlen(records[i].text);
				sw = 0x9000;
			}
		if (!app_selected) sw = 0x6985;
		break;
	case 0xB0: /* READ BINARY */
		i = a[2] << 8 | a[3];
		if (i + le > (int) sizeof ef) sw = 0x6B00;
		else { memcpy(r, ef + i, le); rn = le; }
		break;
	case 0xD6: /* UPDATE BINARY */
		i = a[2] << 8 | a[3];
		if (n < 5 || n < 5 + a[4]) sw = 0x6700;
		else if (i + a[4] > (int) sizeof ef) sw = 0x6B00;
		else memcpy(ef + i, a + 5, a[4]);
		break;
	default:
		sw = 0x6D00;
	}
	r[rn++] = sw >> 8; r[rn++] = sw & 0xFF;
	to_hex(r, rn, hex);
	set_str(env, o, "strApduResult", hex);
	return 0;
}

/* ---- L4 social-security and bank card ---- */
JF(jint, mwReadSSCardInfo)(JNIEnv *env, jobject o, jlong h) {
	CHECK(h);
	set_str(env, o, "strcardNom", records[0].text);
	set_str(env, o, "stridNumber", records[5].text);
	set_str(env, o, "strname", records[2].text);
	set_int(env, o, "strsexCode", atoi(records[3].text));
	return 0;
}
JF(jint, SIReaderBankCard)(JNIEnv *env, jobject o, jlong h) { CHECK(h); set_str(env, o, "strBankNo", pan); return 0; }

/* ---- L5 contactless ---- */
static int sector_ok(int block) { return auth_sector == block / 4 && card_state == 3; }

JF(jint, mwOpenCard)(JNIEnv *env, jobject o, jlong h, jint pro) {
	CHECK(h);
	if (pro != 1 && pro != 2) return E_CARDTYPE;
	if (!rf_on) return E_NOCARD;
	card_state = 3; auth_sector = -1;
	set_str(env, o, "strCardUid", uid);
	return 0;
}
JF(jint, mwRequest)(JNIEnv *env, jobject o, jlong h, jint mode) {
	CHECK(h);
	if (mode != 0 && mode != 1) return E_PARAM;
	if (!rf_on || (mode == 1 && card_state != 4)) return E_NOCARD;
	card_state = 1; auth_sector = -1;
	set_int(env, o, "iCardType", 2);
	return 0;
}
JF(jint, mwAnticoll)(JNIEnv *env, jobject o, jlong h) {
	CHECK(h);
	if (card_state != 1) return E_NOCARD;
	card_state = 2;
	set_str(env, o, "strCardUid", uid);
	return 0;
}
JF(jint, mwSelect)(JNIEnv *env, jobject o, jlong h, jstring sn) {
	const char *c;
	int same;
	CHECK(h);
	if (card_state != 2 || sn == NULL) return E_SELECT;
	c = (*env)->GetStringUTFChars(env, sn, NULL);
	same = !strcasecmp(c, uid);
	(*env)->ReleaseStringUTFChars(env, sn, c);
	if (!same) return E_SELECT;
	card_state = 3;
	set_int(env, o, "iCardSak", 0x08);
	return 0;
}
JF(jint, mwRats)(JNIEnv *env, jobject o, jlong h) { CHECK(h); return E_NOT_SUPPORT; /* a Mifare Classic chip has no ISO 14443-4 layer */ }
JF(jint, mwHalt)(JNIEnv *env, jobject o, jlong h) { CHECK(h); if (card_state != 3) return E_NOCARD; card_state = 4; auth_sector = -1; return 0; }
JF(jint, mwMifareAuth)(JNIEnv *env, jobject o, jlong h, jint mode, jint sector, jstring key) {
	unsigned char k[6];
	CHECK(h);
	if (mode != 0 && mode != 1) return E_KEYTYPE;
	if (sector < 0 || sector > 15) return E_SECTOR;
	if (from_hex(env, key, k, 6) != 6) return E_LENGTH;
	if (card_state != 3) return E_NOCARD;
	auth_sector = memcmp(k, mf[sector * 4 + 3] + (mode ? 10 : 0), 6) ? -1 : sector;
	return auth_sector < 0 ? E_AUTH : 0;
}
JF(jint, mwMifareBlockAbs)(JNIEnv *env, jobject o, jint block) { return block < 0 || block > 63 ? E_BLOCK : block; }
JF(jint, mwMifareRead)(JNIEnv *env, jobject o, jlong h, jint block) {
	char hex[33];
	CHECK(h);
	if (block < 0 || block > 63) return E_BLOCK;
	if (!sector_ok(block)) return E_NOT_AUTH;
	to_hex(mf[block], 16, hex);
	set_str(env, o, "strBlockData", hex);
	return 0;
}
JF(jint, mwMifareWrite)(JNIEnv *env, jobject o, jlong h, jint block, jstring data) {
	unsigned char b[16];
	CHECK(h);
	if (block < 0 || block > 63) return E_BLOCK;
	if (from_hex(env, data, b, 16) != 16) return E_LENGTH;
	if (!sector_ok(block)) return E_NOT_AUTH;
	if (block == 0) return E_WRITE; /* manufacturer block */
	memcpy(mf[block], b, 16);
	return 0;
}
/* Value block: value, inverted value, value (little endian), then address, ~address, address, ~address. */
static void put_value(int block, unsigned int v) {
	int i;
	for (i = 0; i < 4; i++) {
		mf[block][i] = mf[block][8 + i] = (v >> (8 * i)) & 0xFF;
		mf[block][4 + i] = ~mf[block][i];
	}
	mf[block][12] = mf[block][14] = block; mf[block][13] = mf[block][15] = ~block;
}
static int get_value(int block, unsigned int *v) {
	int i;
	*v = 0;
	for (i = 0; i < 4; i++) {
		if (mf[block][i] != mf[block][8 + i] || mf[block][i] != (unsigned char) ~mf[block][4 + i]) return E_VALUE_FORMAT;
		*v |= (unsigned int) mf[block][i] << (8 * i);
	}
	return 0;
}
static int value_block(int block) {
	if (block < 0 || block > 63) return E_BLOCK;
	if (block == 0 || block % 4 == 3) return E_VALUE_FORMAT;
	return sector_ok(block) ? 0 : E_NOT_AUTH;
}
JF(jint, mwMifareInitVal)(JNIEnv *env, jobject o, jlong h, jint block, jlong v) {
	int r;
	CHECK(h);
	if ((r = value_block(block)) < 0) return r;
	if (v < 0 || v > 4294967294LL) return E_VALUE_OVERFLOW;
	put_value(block, (unsigned int) v);
	return 0;
}
JF(jlong, mwMifareReadVal)(JNIEnv *env, jobject o, jlong h, jint block) {
	unsigned int v;
	int r;
	CHECK(h);
	if ((r = value_block(block)) < 0 || (r = get_value(block, &v)) < 0) return r;
	(*env)->SetLongField(env, o, (*env)->GetFieldID(env, (*env)->FindClass(env, "com/landenix/Reader"), "lMifareVal", "J"), v);
	return 0;
}
static int change_value(int block, jlong delta) {
	unsigned int v;
	int r;
	long long nv;
	if ((r = value_block(block)) < 0 || (r = get_value(block, &v)) < 0) return r;
	nv = (long long) v + delta;
	if (nv < 0) return E_DECREMENT;
	if (nv > 4294967294LL) return E_VALUE_OVERFLOW;
	value_register = (unsigned int) nv; have_value = 1;
	return 0;
}
JF(jint, mwMifareIncrement)(JNIEnv *env, jobject o, jlong h, jint block, jlong v) { CHECK(h); return v < 0 ? E_PARAM : change_value(block, v); }
JF(jint, mwMifareDecrement)(JNIEnv *env, jobject o, jlong h, jint block, jlong v) { CHECK(h); return v < 0 ? E_PARAM : change_value(block, -v); }
JF(jint, mwMifareRestore)(JNIEnv *env, jobject o, jlong h, jint block) { CHECK(h); return change_value(block, 0); }
JF(jint, mwMifareTransfer)(JNIEnv *env, jobject o, jlong h, jint block) {
	int r;
	CHECK(h);
	if ((r = value_block(block)) < 0) return r;
	if (!have_value) return E_TRANSFER;
	put_value(block, value_register);
	have_value = 0;
	return 0;
}

/* NTAG pages: 4 bytes each; pages 0-2 hold the UID and lock bytes and are read-only. */
JF(jint, mwNT3H1101GetLableInfo)(JNIEnv *env, jobject o, jlong h) {
	CHECK(h);
	if (!rf_on) return E_NOCARD;
	set_str(env, o, "strNT3H1101LableInfo", "A1B2C3D4|NT3H1101|64");
	return 0;
}
JF(jint, mwNT3H1101SelectSectorNo)(JNIEnv *env, jobject o, jlong h, jint s) { CHECK(h); return s == 0 ? 0 : E_SECTOR; }
static int ntag_read(JNIEnv *env, jobject o, const char *field, int start, int count) {
	char hex[64 * 8 + 1];
	if (start < 0 || count < 1 || start + count > 64) return E_ADDRESS;
	to_hex(ntag[start], 4 * count, hex);
	set_str(env, o, field, hex);
	return 0;
}
JF(jint, mwNT3H1101ReadPageData)(JNIEnv *env, jobject o, jlong h, jint page) { CHECK(h); return ntag_read(env, o, "strNT3H1101PageData", page, 1); }
JF(jint, mwNT3H1101ReadPagesData)(JNIEnv *env, jobject o, jlong h, jint page, jint n) { CHECK(h); return ntag_read(env, o, "strNT3H1101PagesData", page, n); }
JF(jint, mwNT3H1101WritePageData)(JNIEnv *env, jobject o, jlong h, jint page, jstring data) {
	unsigned char b[4];
	CHECK(h);
	if (page < 0 || page > 63) return E_ADDRESS;
	if (from_hex(env, data, b, 4) != 4) return E_LENGTH;
	if (page < 3) return E_WRITE;
	memcpy(ntag[page], b, 4);
	return 0;
}

/* ---- L6 magstripe ---- */
JF(jint, mwReadMagCard)(JNIEnv *env, jobject o, jlong h, jint probe) {
	char tracks[200];
	CHECK(h);
	if (probe < 0) return E_PARAM;
	snprintf(tracks, sizeof tracks, "<TRACK1>B%s^ZHANG/SAN^2812101</TRACK1><TRACK2>%s=2812101</TRACK2><TRACK3></TRACK3>", pan, pan);
	set_str(env, o, "strMagCard", tracks);
	return 0;
}

/* ---- L7 PIN pad ---- */
static jint pass_input(JNIEnv *env, jobject o, jint min, jint max) {
	int n = (int) strlen(keypad_typed);
	if (min < 0 || max < min) return E_PARAM;
	if (n < min || n > max) return E_LENGTH;
	set_str(env, o, "strPassword", keypad_typed);
	return 0;
}
JNIEXPORT jint JNICALL Java_com_landenix_Reader_mwPassGetInputExt__JIII(JNIEnv *env, jobject o, jlong h, jint min, jint max, jint fmt) { CHECK(h); return pass_input(env, o, min, max); }
JNIEXPORT jint JNICALL Java_com_landenix_Reader_mwPassGetInputExt__JIIILjava_lang_String_2(JNIEnv *env, jobject o, jlong h, jint min, jint max, jint fmt, jstring hints) { CHECK(h); return pass_input(env, o, min, max); }
JF(jint, mwPassIn)(JNIEnv *env, jobject o, jlong h, jint len, jint interval, jstring hints) { CHECK(h); if (len <= 0) return E_PARAM; pin_entry = 1; return 0; }
JF(jint, mwPassGet)(JNIEnv *env, jobject o, jlong h) {
	char hex[2 * sizeof keypad_typed + 1];
	CHECK(h);
	if (!pin_entry) return E_PINPAD_STAT;
	pin_entry = 0;
	to_hex((const unsigned char *) keypad_typed, (int) strlen(keypad_typed), hex);
	set_str(env, o, "strPassword", hex);
	return 0;
}
JF(jint, mwPassCancel)(JNIEnv *env, jobject o, jlong h) { CHECK(h); if (!pin_entry) return E_PINPAD_STAT; pin_entry = 0; return 0; }
static int load_key(JNIEnv *env, jint id, jstring key, int *set) {
	unsigned char k[24];
	int n = from_hex(env, key, k, 24);
	if (id < 0 || id > 15) return E_PARAM;
	if (n != 8 && n != 16 && n != 24) return E_LENGTH;
	*set |= 1 << id;
	return 0;
}
JF(jint, mwKeyPadDownLoadMasterKey)(JNIEnv *env, jobject o, jlong h, jint id, jstring k) { CHECK(h); return load_key(env, id, k, &master_keys); }
JF(jint, mwKeyPadDownLoadWorkkey)(JNIEnv *env, jobject o, jlong h, jint id, jstring k) { CHECK(h); return load_key(env, id, k, &work_keys); }
JF(jint, mwKeyPadActiveKey)(JNIEnv *env, jobject o, jlong h, jint oid, jint wid) {
	CHECK(h);
	if (oid < 0 || oid > 15 || wid < 0 || wid > 15) return E_PARAM;
	if (!(master_keys >> oid & 1) || !(work_keys >> wid & 1)) return E_NO_KEY;
	active_key = wid;
	return 0;
}

/* ---- L8 memory cards: one 256-byte memory with a 3-byte PSC and an error counter ---- */
static int mem_read(JNIEnv *env, jobject o, const char *field, int addr, int len) {
	char hex[513];
	if (addr < 0 || len < 1 || addr + len > (int) sizeof mem) return E_ADDRESS;
	to_hex(mem + addr, len, hex);
	set_str(env, o, field, hex);
	return 0;
}
static int mem_write(JNIEnv *env, int addr, jstring data, int need_psc) {
	unsigned char b[256];
	int n = from_hex(env, data, b, sizeof b);
	if (n < 0) return E_DATAFORMAT;
	if (addr < 0 || addr + n > (int) sizeof mem) return E_ADDRESS;
	if (need_psc && !mem_verified) return E_NOT_AUTH;
	memcpy(mem + addr, b, n);
	return 0;
}
static int mem_verify(JNIEnv *env, jstring pw) {
	unsigned char p[3];
	if (from_hex(env, pw, p, 3) != 3) return E_LENGTH;
	if (mem_errors == 0) return E_AUTH; /* card locked */
	mem_verified = !memcmp(p, psc, 3);
	mem_errors = mem_verified ? 3 : mem_errors - 1;
	return mem_verified ? 0 : E_AUTH;
}
static int mem_change(JNIEnv *env, jstring pw) {
	if (!mem_verified) return E_NOT_AUTH;
	return from_hex(env, pw, psc, 3) == 3 ? 0 : E_LENGTH;
}
#define MEM_READ(name, field) JF(jint, name)(JNIEnv *env, jobject o, jlong h, jint a, jint n) { CHECK(h); return mem_read(env, o, field, a, n); }
#define MEM_WRITE(name, psc) JF(jint, name)(JNIEnv *env, jobject o, jlong h, jint a, jstring d) { CHECK(h); return mem_write(env, a, d, psc); }
#define MEM_PSC(verify, readpw, change, count, pwfield, countfield) \
	JF(jint, verify)(JNIEnv *env, jobject o, jlong h, jstring p) { CHECK(h); return mem_verify(env, p); } \
	JF(jint, readpw)(JNIEnv *env, jobject o, jlong h) { char hex[7]; CHECK(h); if (!mem_verified) return E_NOT_AUTH; to_hex(psc, 3, hex); set_str(env, o, pwfield, hex); return 0; } \
	JF(jint, change)(JNIEnv *env, jobject o, jlong h, jstring p) { CHECK(h); return mem_change(env, p); } \
	JF(jint, count)(JNIEnv *env, jobject o, jlong h) { CHECK(h); set_int(env, o, countfield, mem_errors); return 0; }

JF(jint, mwRead24CXX)(JNIEnv *env, jobject o, jlong h, jint a, jint n, jint rate) { CHECK(h); return mem_read(env, o, "strData24C", a, n); }
JF(jint, mwWrite24CXX)(JNIEnv *env, jobject o, jlong h, jint a, jint rate, jstring d) { CHECK(h); return mem_write(env, a, d, 0); }
MEM_READ(mwRead4442, "strData4442")
MEM_READ(mwPRead4442, "strData4442")
MEM_WRITE(mwWrite4442, 1)
MEM_WRITE(mwPWrite4442, 1)
MEM_PSC(mwVerifyPassword4442, mwReadPassword4442, mwChangePassword4442, mwGetErrorCounter4442, "strPassword4442", "iErrorCounter4442")
MEM_READ(mwRead4428, "strData4428")
MEM_READ(mwPReadData4428, "strData4428")
MEM_WRITE(mwWrite4428, 1)
MEM_WRITE(mwPWrite4428, 1)
MEM_WRITE(mwPWriteData4428, 1)
MEM_PSC(mwVerifyPassword4428, mwReadPassword4428, mwChangePassword4428, mwGetErrorCounter4428, "strPassword4428", "iErrorCounter4428")
MEM_READ(mwRead102, "strData102")
MEM_WRITE(mwWrite102, 0)
MEM_READ(mwReadUserZone1608, "strData1608")
MEM_WRITE(mwWriteUserZone1608, 0)
MEM_READ(mwRead1604, "strData1604")
MEM_WRITE(mwWrite1604, 0)
JF(jint, mwRead153)(JNIEnv *env, jobject o, jlong h, jint zone, jint a, jint n) { CHECK(h); return mem_read(env, o, "strData153", a, n); }
JF(jint, mwWrite153)(JNIEnv *env, jobject o, jlong h, jint zone, jint a, jstring d) { CHECK(h); return mem_write(env, a, d, 0); }
