/* VelvadorRecorder's native encoder: turns the recorder's big-endian PCM capture into an
 * Ogg Speex file (Speex header packet, comment packet, then one frame per packet). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ogg/ogg.h>
#include <speex/speex.h>
#include <speex/speex_header.h>
#include <speex/speex_stereo.h>

#define MAX_FRAME_BYTES 2000

static void *encoder;
static SpeexHeader header;
static int frameSize;
static int sampleBytes;

static void throwIOException(JNIEnv *env, const char *what, const char *fileName)
{
    char message[1024];
    snprintf(message, sizeof message, "%s %s", what, fileName);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/io/IOException"), message);
}

static void writePages(ogg_stream_state *stream, FILE *out, int flush)
{
    ogg_page page;
    while (flush ? ogg_stream_flush(stream, &page) : ogg_stream_pageout(stream, &page)) {
        fwrite(page.header, 1, page.header_len, out);
        fwrite(page.body, 1, page.body_len, out);
    }
}

static void writePacket(ogg_stream_state *stream, FILE *out, unsigned char *data, long bytes,
        ogg_int64_t granulepos, ogg_int64_t packetno, int last)
{
    ogg_packet packet = { data, bytes, packetno == 0, last, granulepos, packetno };
    ogg_stream_packetin(stream, &packet);
    writePages(stream, out, packetno < 2 || last);
}

/* bitRate is the sample precision in bits. */
JNIEXPORT void JNICALL Java_cn_velvador_common_VelvadorRecorder_initEncoder(JNIEnv *env,
        jclass cls, jint channelCount, jint sampleRate, jint bitRate, jint complexity, jint quality)
{
    const SpeexMode *mode = speex_lib_get_mode(sampleRate > 25000 ? SPEEX_MODEID_UWB
            : sampleRate > 12500 ? SPEEX_MODEID_WB : SPEEX_MODEID_NB);
    encoder = speex_encoder_init(mode);
    speex_encoder_ctl(encoder, SPEEX_SET_QUALITY, &quality);
    speex_encoder_ctl(encoder, SPEEX_SET_COMPLEXITY, &complexity);
    speex_encoder_ctl(encoder, SPEEX_SET_SAMPLING_RATE, &sampleRate);
    speex_encoder_ctl(encoder, SPEEX_GET_FRAME_SIZE, &frameSize);
    speex_init_header(&header, sampleRate, channelCount, mode);
    header.frames_per_packet = 1;
    sampleBytes = bitRate / 8;
}

static void encode(FILE *in, FILE *out)
{
    int channels = header.nb_channels, lookahead, last = 0, headerBytes;
    size_t wanted = (size_t) frameSize * channels, got = wanted, i;
    unsigned char *raw = malloc(wanted * sampleBytes), bytes[MAX_FRAME_BYTES];
    spx_int16_t *pcm = malloc(wanted * sizeof *pcm);
    const char *version;
    ogg_int64_t samples = 0, packetno;
    ogg_stream_state stream;
    SpeexBits bits;

    ogg_stream_init(&stream, rand());
    char *headerPacket = speex_header_to_packet(&header, &headerBytes);
    writePacket(&stream, out, (unsigned char *) headerPacket, headerBytes, 0, 0, 0);
    speex_header_free(headerPacket);

    /* Comment packet: vendor string and no user comments, lengths little-endian. */
    speex_lib_ctl(SPEEX_LIB_GET_VERSION_STRING, &version);
    int vendorLength = snprintf((char *) bytes + 4, MAX_FRAME_BYTES - 8, "Encoded with Speex %s",
            version);
    memset(bytes + 4 + vendorLength, 0, 4);
    for (i = 0; i < 4; i++)
        bytes[i] = (unsigned char) (vendorLength >> (8 * i));
    writePacket(&stream, out, bytes, vendorLength + 8, 0, 1, 0);

    /* Packets go on past the end of the input until the encoder's lookahead is covered too. */
    speex_encoder_ctl(encoder, SPEEX_GET_LOOKAHEAD, &lookahead);
    speex_bits_init(&bits);
    for (packetno = 2; !last; packetno++) {
        got = got < wanted ? 0 : fread(raw, sampleBytes, wanted, in);
        samples += got / channels;
        for (i = 0; i < wanted; i++)
            pcm[i] = i < got ? (spx_int16_t) (raw[i * sampleBytes] << 8 | raw[i * sampleBytes + 1])
                    : 0;
        if (channels == 2)
            speex_encode_stereo_int(pcm, frameSize, &bits);
        speex_encode_int(encoder, pcm, &bits);
        speex_bits_insert_terminator(&bits);
        int length = speex_bits_write(&bits, (char *) bytes, MAX_FRAME_BYTES);
        speex_bits_reset(&bits);
        ogg_int64_t granulepos = (packetno - 1) * frameSize - lookahead;
        last = got < wanted && granulepos >= samples;
        writePacket(&stream, out, bytes, length, last ? samples : granulepos, packetno, last);
    }
    speex_bits_destroy(&bits);
    ogg_stream_clear(&stream);
    free(raw);
    free(pcm);
}

JNIEXPORT void JNICALL Java_cn_velvador_common_VelvadorRecorder_encodeFile(JNIEnv *env,
        jclass cls, jstring srcFileName, jstring destFileName)
{
    const char *src = (*env)->GetStringUTFChars(env, srcFileName, NULL);
    const char *dest = (*env)->GetStringUTFChars(env, destFileName, NULL);
    FILE *in = fopen(src, "rb"), *out;
    if (in == NULL) {
        throwIOException(env, "cannot open", src);
    } else if ((out = fopen(dest, "wb")) == NULL) {
        throwIOException(env, "cannot open", dest);
    } else {
        encode(in, out);
        if (fclose(out) != 0)
            throwIOException(env, "cannot write", dest);
        else if (ferror(in))
            throwIOException(env, "cannot read", src);
    }
    if (in != NULL)
        fclose(in);
    (*env)->ReleaseStringUTFChars(env, srcFileName, src);
    (*env)->ReleaseStringUTFChars(env, destFileName, dest);
}

JNIEXPORT void JNICALL Java_cn_velvador_common_VelvadorRecorder_destroyEncoder(JNIEnv *env,
        jclass cls)
{
    speex_encoder_destroy(encoder);
    encoder = NULL;
}
