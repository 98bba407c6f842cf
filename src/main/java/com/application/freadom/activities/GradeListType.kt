package com.application.freadom.activities

import com.application.freadom.controller.database.entity.home.GradeDetail
import com.google.gson.reflect.TypeToken

/** Gson type of the grade list handed to the grade screen as JSON. */
class GradeListType : TypeToken<List<GradeDetail>>()
