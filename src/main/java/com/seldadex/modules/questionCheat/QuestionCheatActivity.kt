/*
 * Shows a list of questions passed in through the intent one at a time, with previous and next
 * controls and a web-search button for the current question. The position field indexes the list,
 * and each step changes it and then calls updateQuestion to refresh the screen. Moving back from
 * the first item or forward from the last finishes with RESULT_OK.
 */
package com.seldadex.modules.questionCheat

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.seldadex.databinding.ActivityQuestionCheatBinding
import com.seldadex.modules.questionCheat.model.QuestionData
import com.seldadex.utils.AdHelper

class QuestionCheatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuestionCheatBinding
    /**
     * Zero-based index into questionCheatList; the click handlers finish the screen instead of
     * moving it past either end.
     */
    private var position = 0
    private var questionCheatList: List<QuestionData>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionCheatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdHelper.showNativeAd(this, binding.nativeView)

        // Replaces the initial empty list with the list sent by the caller under the "CHEAT_DATA"
        // key.
        questionCheatList = intent.getParcelableArrayListExtra("CHEAT_DATA")
        updateQuestion()

        binding.ivPrevious.setOnClickListener {
            if (position == 0) {
                goToHomeScreen()
            } else {
                position -= 1
                updateQuestion()
            }
        }

        binding.ivNext.setOnClickListener {
            // With 5 items, tapping at position 4 finishes the screen, and tapping at position 3
            // moves to 4 and shows "5/5".
            if (position == questionCheatList!!.size - 1) {
                goToHomeScreen()
            } else {
                position += 1
                updateQuestion()
            }
        }

        binding.tvNextQuestion.setOnClickListener {
            if (position == questionCheatList!!.size - 1) {
                goToHomeScreen()
            } else {
                position += 1
                updateQuestion()
            }
        }

        binding.searchAnswer.setOnClickListener {
            try {
                // Uses the platform web-search action with the current question as the query; if
                // no app handles it, startActivity throws and the toast is shown instead.
                val intent = Intent(Intent.ACTION_WEB_SEARCH).apply {
                    putExtra(SearchManager.QUERY, questionCheatList?.get(position)?.question)
                }
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, "No Browser app found", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun goToHomeScreen() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    private fun updateQuestion() {
        try {
            // The counter is one-based, so position 0 of 3 shows "1/3"; any exception here leaves
            // the previous text on screen.
            binding.tvQuestionNumber.text = "${position + 1}/${questionCheatList?.size}"
            binding.tvQuestion.text = "Q. ${questionCheatList?.get(position)?.question}"
        } catch (e: Exception) {
        }
    }
}
