/*
 * Plays short key sounds and a vibration pulse for the calculator, each switched on or off by
 * settings read from AppConstant. init fills a map from keys (digit strings, Chinese numeral and
 * unit characters, button view ids and three Int constants) to SoundPool sample ids. playSound
 * looks a key up, stops the previous stream and plays the new sample, and startSoundAndVibrator
 * adds a vibration. init must run before any enabled playSound, since the map and pool are
 * dereferenced with !!, and must run again after destory nulls them.
 */
package com.kc.calendar.happy.ui.calculator

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Vibrator

import com.kc.calendar.happy.R
import com.kc.calendar.happy.app.HXMyApplication

import sound.common.ext.ext.SoundLoader

/**
 * 声音文件播放和震动
 */
object SoundVibrationTool {
    /**
     * Int keys into mSoundResource for the three misc sounds registered at the end of init;
     * callers pass these values to playSound.
     */
    const val bracketSoundPool = 300000
    const val centSoundPool = 200000
    const val tapSoundPool = 100000

    /**
     * Sample ids keyed by Any, so the String "1" and the Int 1 are separate entries; null before
     * init and after destory.
     */
    var mSoundResource: MutableMap<Any, Int>? = null
    var mSoundPool: SoundPool? = null
    var mAudioManager: AudioManager? = null
    var mVibrator: Vibrator? = null
    /**
     * Stream id returned by the last play call, stopped before the next play so only one key sound
     * sounds at a time; 0 until the first play.
     */
    var mSoundStreamId = 0

    /**
     * Releases the pool and cancels any vibration; afterwards an enabled playSound throws on the
     * null map until init runs again.
     */
    fun destory() {
        if (mAudioManager != null) {
            mAudioManager = null
        }
        if (mSoundPool != null) {
            mSoundPool!!.release()
            mSoundPool = null
        }
        if (mSoundResource != null) {
            mSoundResource!!.clear()
            mSoundResource = null
        }
        if (mVibrator != null) {
            mVibrator!!.cancel()
            mVibrator = null
        }
    }

    /**
     * 初始化声音资源
     *
     * @param context
     */
    fun init(context: Context?) {
        // A new map replaces any earlier one on every call, while an existing pool is kept, so a
        // second init loads every sample into that pool again.
        mSoundResource = HashMap()
        if(mSoundPool==null) {
            val attrBuilder =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(
                    AudioAttributes.CONTENT_TYPE_MUSIC
                )
            // Up to 16 streams at once; USAGE_MEDIA makes these sounds follow the media volume.
            mSoundPool = SoundPool.Builder()
                .setMaxStreams(16).setAudioAttributes(attrBuilder.build()).build()
        }

        //InputMode - Normal
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc0,
            1,
            mSoundResource!!,
            "0"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc1,
            1,
            mSoundResource!!,
            "1"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc2,
            1,
            mSoundResource!!,
            "2"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc3,
            1,
            mSoundResource!!,
            "3"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc4,
            1,
            mSoundResource!!,
            "4"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc5,
            1,
            mSoundResource!!,
            "5"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc6,
            1,
            mSoundResource!!,
            "6"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc7,
            1,
            mSoundResource!!,
            "7"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc8,
            1,
            mSoundResource!!,
            "8"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc9,
            1,
            mSoundResource!!,
            "9"
        )
        //InputMode - Chinese uppercase
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc0,
            1,
            mSoundResource!!,
            "零"
        )
        // Each uppercase numeral reuses the raw file of its Arabic digit, so 壹 and "1" play the
        // same sample.
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc1,
            1,
            mSoundResource!!,
            "壹"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc2,
            1,
            mSoundResource!!,
            "贰"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc3,
            1,
            mSoundResource!!,
            "叁"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc4,
            1,
            mSoundResource!!,
            "肆"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc5,
            1,
            mSoundResource!!,
            "伍"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc6,
            1,
            mSoundResource!!,
            "陆"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc7,
            1,
            mSoundResource!!,
            "柒"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc8,
            1,
            mSoundResource!!,
            "捌"
        )
        SoundLoader.load(
            mSoundPool,
            context,
            R.raw.nmc9,
            1,
            mSoundResource!!,
            "玖"
        )
        //unit
        mSoundResource!!["拾"] = mSoundPool!!.load(
            HXMyApplication.instance,
            R.raw.ncud,
            1
        )
        // Unit characters are loaded straight into the pool using the application instance rather
        // than init's context; the sample id returned by load is stored under the character.
        mSoundResource!!["佰"] = mSoundPool!!.load(
            HXMyApplication.instance,
            R.raw.ncuh,
            1
        )
        mSoundResource!!["仟"] = mSoundPool!!.load(
            HXMyApplication.instance,
            R.raw.ncuk,
            1
        )
        mSoundResource!!["万"] = mSoundPool!!.load(
            HXMyApplication.instance,
            R.raw.ncuw,
            1
        )
        mSoundResource!!["亿"] = mSoundPool!!.load(
            HXMyApplication.instance,
            R.raw.ncuy,
            1
        )
        //function button
        mSoundResource!!["-"] = mSoundPool!!.load(
            HXMyApplication.instance,
            R.raw.nfsn,
            1
        )
        mSoundResource!!["."] =
            mSoundPool!!.load(HXMyApplication.instance, R.raw.nfsp, 1)
        // Button view ids act as keys, so a click handler can pass the clicked view's id to
        // playSound unchanged.
        mSoundResource!![R.id.button_delete] = mSoundPool!!.load(context, R.raw.fbd, 1)
        mSoundResource!![R.id.button_clear] = mSoundPool!!.load(context, R.raw.fba, 1)
        mSoundResource!![R.id.button_copy] = mSoundPool!!.load(context, R.raw.fbc, 1)
        mSoundResource!![R.id.button_finish] = mSoundPool!!.load(context, R.raw.fbf, 1)
        mSoundResource!![R.id.button_redo] = mSoundPool!!.load(context, R.raw.fbrc, 1)
        mSoundResource!![R.id.button_undo] = mSoundPool!!.load(context, R.raw.fbu, 1)
        mSoundResource!![R.id.button_inputmode] = mSoundPool!!.load(context, R.raw.fbt, 1)
        //Misc
        mSoundResource!![tapSoundPool] =
            mSoundPool!!.load(context, R.raw.insert, 1)
        mSoundResource!![centSoundPool] = mSoundPool!!.load(context, R.raw.cen, 1)
        mSoundResource!![bracketSoundPool] =
            mSoundPool!!.load(context, R.raw.bra, 1)
    }

    /**
     * 播放按钮音效
     *
     * @param id
     */
    fun playSound(id: Any) {
        // Returns before touching the map, so with sound off this works even before init.
        if(!AppConstant.getInstance().voice)return
        if (mAudioManager == null) {
            mAudioManager = HXMyApplication
                .instance
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        }
        // Lookup uses equals on the key, so an unknown key or an Int where a String was stored
        // plays nothing and leaves the previous stream running.
        if (mSoundResource!![id] != null) {
            mSoundPool!!.stop(mSoundStreamId)
            // Full left and right volume, priority 0, no loop, normal rate; play returns 0 when it
            // fails, for example if the sample has not finished loading.
            mSoundStreamId = mSoundPool!!.play(
                mSoundResource!![id]!!,
                1f, 1f, 0, 0, 1f
            )
        }
    }

    /**
     * Sound and vibration are checked against separate settings, so either can happen without the
     * other.
     */
    fun startSoundAndVibrator(key: Any) {
        playSound(key)
        playVibrate()
    }

    /**
     * 播放震动
     */
    private fun playVibrate() {
        // Like playSound, returns early when the vibration setting is off, before the Vibrator is
        // fetched.
        if(!AppConstant.getInstance().vibration)return
        if (mVibrator == null) {
            mVibrator = HXMyApplication.instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
        if (mVibrator!!.hasVibrator()) {
            // The pattern alternates off and on starting with off: 0 ms off, 0 ms on, 0 ms off,
            // 100 ms on, so one 100 ms pulse; -1 means it does not repeat.
            mVibrator?.vibrate(longArrayOf(0, 0, 0, 100), -1)
        }
    }
}
