/*
 * Builds one spoken amount as a wav file. Each character of the reading picks a clip from
 * assets/voice, and the clips' PCM data is joined in order behind the first clip's header. The
 * header's two size fields are then rewritten for the joined length. The file goes to the cache
 * directory under one fixed name, so each build replaces the last one.
 */
package com.kotlin.business.ability.play;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * 金额语音文件：把 NumberToMoneyUtils 给出的读法（如 "B负一十二点零五元"）逐字拼成一个 wav 文件。
 * 每个字一段语音 assets/voice/<name>.wav（同一格式的 PCM wav，44 字节文件头）。
 */
public class VoiceFileBuilder {
    private static final int HEADER_SIZE = 44;
    private static final Map<Character, String> CLIPS = new HashMap<>();

    static {
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        for (int i = 0; i < digits.length; i++) {
            // Maps each digit character to its index, so '五' opens voice/5.wav.
            CLIPS.put(digits[i].charAt(0), String.valueOf(i));
        }
        CLIPS.put('B', "prefix");
        CLIPS.put('负', "minus");
        CLIPS.put('点', "dot");
        CLIPS.put('元', "yuan");
        CLIPS.put('十', "ten");
        CLIPS.put('百', "hundred");
        CLIPS.put('千', "thousand");
        CLIPS.put('万', "ten_thousand");
        CLIPS.put('亿', "hundred_million");
        CLIPS.put('兆', "trillion");
    }

    private final Context context;
    private final String text;

    public VoiceFileBuilder(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    /**
     * 返回拼好的文件；读法为空、有无语音的字或读取失败时返回 null
     */
    public File build() {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            byte[] header = null;
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            for (int i = 0; i < text.length(); i++) {
                String clip = CLIPS.get(text.charAt(i));
                if (clip == null) {
                    return null;
                }
                try (InputStream in = context.getAssets().open("voice/" + clip + ".wav")) {
                    byte[] bytes = readAll(in);
                    if (header == null) {
                        header = new byte[HEADER_SIZE];
                        // The copy fails when a clip is shorter than 44 bytes, and the catch below
                        // turns that into null.
                        System.arraycopy(bytes, 0, header, 0, HEADER_SIZE);
                    }
                    pcm.write(bytes, HEADER_SIZE, bytes.length - HEADER_SIZE);
                }
            }
            ByteBuffer sizes = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            // The RIFF size at byte 4 is the file length minus 8, that is 36 header bytes plus the
            // data. For clips holding 1000 and 1200 data bytes it becomes 2236, and the data size
            // at byte 40 becomes 2200.
            sizes.putInt(4, 36 + pcm.size());
            sizes.putInt(40, pcm.size());
            File file = new File(context.getCacheDir(), "voice_amount.wav");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(header);
                pcm.writeTo(out);
            }
            return file;
        } catch (Exception error) {
            error.printStackTrace();
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // Keeps reading until the end of the stream, since one read may return only part of the
        // asset.
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
