/*
 * Gson model that groups job posts by category, with each JSON key mapped to a list of JobData.
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys missing from
 * the JSON therefore leave an empty list rather than null, while an explicit JSON null would still
 * set the field to null.
 */
package com.seldadex.modules.jobs.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("box_value") var boxValue: ArrayList<JobData> = arrayListOf(),
    @SerializedName("admission_form") var admissionForm: ArrayList<JobData> = arrayListOf(),
    @SerializedName("top_online_form") var topOnlineForm: ArrayList<JobData> = arrayListOf(),
    @SerializedName("exam_result") var examResult: ArrayList<JobData> = arrayListOf(),
    @SerializedName("syllabus") var syllabus: ArrayList<JobData> = arrayListOf(),
    @SerializedName("admit_card") var admitCard: ArrayList<JobData> = arrayListOf(),
    @SerializedName("b_tech_m_tech") var bTechMTech: ArrayList<JobData> = arrayListOf(),
    @SerializedName("diploma_iti") var diplomaIti: ArrayList<JobData> = arrayListOf(),
    @SerializedName("answer_keys") var answerKeys: ArrayList<JobData> = arrayListOf(),
    @SerializedName("offline_form") var offlineForm: ArrayList<JobData> = arrayListOf(),
    @SerializedName("hot_job") var hotJob: ArrayList<JobData> = arrayListOf()
)
