/*
 * Room entity holding one child's list of fluency test reports in the
 * child_cm_fluency_test_reports table.
 */
package com.application.freadom.controller.database.entity.fluencyTest

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.application.freadom.modals.response.cmfluency.TestReport
import com.google.gson.annotations.SerializedName

/**
 * The id is the key that FluencyTestDao matches against childId, and autoGenerate false means the
 * caller must supply it. Gson reads the reports from the test_reports JSON key.
 */
@Entity(tableName = "child_cm_fluency_test_reports")
data class ChildFluencyTestReports(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id")                                                        var id: String,
    @SerializedName("test_reports")                                                           var testReports:List<TestReport>
)
