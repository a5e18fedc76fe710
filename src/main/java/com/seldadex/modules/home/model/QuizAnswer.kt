/*
 * Records one answered question; every property has a default, so an empty QuizAnswer() can be
 * created and filled in later.
 */
package com.seldadex.modules.home.model

data class QuizAnswer(var correctAns:String="",
                      var questionId:String="",
                      var questionNo:String="",
                      var selectedAns: String="",
                      var question_time:Int =0,
                      var lifeline_5050:Boolean=false,
                      var isCorrect:Int =0)
