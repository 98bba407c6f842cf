/*
 * Wraps the assignment, classmate and child profile network calls in RxJava Singles for callers.
 * Each public method stores its Single's emitter when subscribed, then starts the request through
 * NetworkController with this view model as the callback target, adding the returned disposable to
 * networkDisposable. Results come back through onSuccess and onError, which pick a stored emitter
 * by request code string and complete it. Each field holds only the latest emitter of its kind, so
 * the response to a request of that kind completes whichever Single subscribed last.
 */
package com.application.freadom.viewmodels

import android.app.Application

import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.AssignmentTaskUpdateRequest
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest
import com.application.freadom.modals.request.assignment.AssignmentDeletionRequest
import com.application.freadom.modals.response.assignment.AssignmentCreationResponse
import com.application.freadom.modals.response.assignment.AssignmentCreationResponseWrapper
import com.application.freadom.modals.response.assignment.AssignmentDeletionResponseWrapper
import com.application.freadom.modals.response.assignment.AssignmentResponse
import com.application.freadom.modals.response.assignment.AssignmentTaskUpdateResponseWrapper
import com.application.freadom.modals.response.assignment.ChildAssignmentResponseWrapper
import com.application.freadom.modals.response.assignment.SchoolSectionClassmates
import com.application.freadom.modals.response.assignment.SchoolSectionClassmatesResponseWrapper
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponse
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponseWrapper
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class AssignmentsViewModel(context: Application) : BaseViewModel(context) {

    /**
     * Assigned only inside Single.create when a caller subscribes; a callback reaching one of
     * these before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var assignmentsEmitter:SingleEmitter<List<AssignmentResponse>>
    private lateinit var assignmentTaskUpdateEmitter:SingleEmitter<Boolean>
    private lateinit var schoolSectionClassmatesEmitter:SingleEmitter<List<SchoolSectionClassmates>>
    private lateinit var teacherAssignmentsEmitter:SingleEmitter<List<TeacherAssignmentResponse>>
    private lateinit var createAssignmentEmitter:SingleEmitter<AssignmentCreationResponse>
    private lateinit var assignmentDeletionEmitter:SingleEmitter<Boolean>
    /**
     * Keyed by child id so several profile fetches can wait at once; a second fetch for the same
     * id replaces the first emitter.
     */
    private val childProfileEmitters=mutableMapOf<String,SingleEmitter<User>>()

    // Child assignment fetch and task update share one request code; this tells their errors apart
    private var apiAction="GET"

    /**
     * The emitter is stored before the request starts so the callback can find it, and anything
     * thrown while starting goes to this subscriber's emitter.
     */
    fun createAssignment(request: AssignmentCreationRequest):Single<AssignmentCreationResponse>{
        return Single.create<AssignmentCreationResponse> {
            try {
                createAssignmentEmitter=it
                // If networkDisposable is null, the safe call skips evaluating its argument, so no
                // request is made and the Single stays pending.
                networkDisposable?.add(NetworkController.getInstance(context).createAssignmentTeachers(this,request))
                // Emits nothing here; the value arrives later through onSuccess.
                return@create
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun getTeacherAssignments():Single<List<TeacherAssignmentResponse>>{
        return Single.create<List<TeacherAssignmentResponse>> {
            try {
                teacherAssignmentsEmitter=it
                networkDisposable?.add(NetworkController.getInstance(context).getTeacherAssignments(this))
                return@create
            } catch (e: Exception) {
                // Same emitter as the lambda's parameter, since the field was assigned just before
                // the call that can throw.
                teacherAssignmentsEmitter.onError(e)
            }
        }
    }

    fun getAssignments():Single<List<AssignmentResponse>>{
        return Single.create<List<AssignmentResponse>> {
            try {
                assignmentsEmitter=it
                // Marks the child request code as a fetch so that a later error on it is not sent
                // to the task update emitter.
                apiAction="GET"
                networkDisposable?.add(NetworkController.getInstance(context).getChildAssignments(this))
                return@create
            } catch (e: Exception) {
                assignmentsEmitter.onError(e)
            }
        }
    }

    fun updateAssignmentTask(request: AssignmentTaskUpdateRequest):Single<Boolean>{
        return Single.create<Boolean>{
            try {
                assignmentTaskUpdateEmitter=it
                // Set before the request goes out so that onError reads "PUT" when
                // the response for this shared request code comes back.
                apiAction="PUT"
                networkDisposable?.add(NetworkController.getInstance(context).updateChildAssignmentTask(this,request))
                return@create
            }catch (e:Exception){
                assignmentTaskUpdateEmitter.onError(e)
            }
        }
    }

    /**
     * request.id is passed to the network call separately from the request body.
     */
    fun deletionTeacherAssignmentTask(request: AssignmentDeletionRequest):Single<Boolean>{
        return Single.create<Boolean>{
            try {
                assignmentDeletionEmitter=it
                // The outcome is reported through onSuccess as the response's isSuccess flag.
                networkDisposable?.add(NetworkController.getInstance(context).deleteTeacherAssignmentTask(this,request.id,request))
            }catch (e:Exception){
                assignmentDeletionEmitter.onError(e)
            }
        }
    }

    fun getSchoolSectionClassmates():Single<List<SchoolSectionClassmates>>{
        return Single.create<List<SchoolSectionClassmates>>{
            try {
                schoolSectionClassmatesEmitter=it
                networkDisposable?.add(NetworkController.getInstance(context).getSchoolSectionClassmates(this))
                return@create
            }catch (e:Exception){
                schoolSectionClassmatesEmitter.onError(e)
            }
        }
    }

    /**
     * childId is both the map key and the request argument; onSuccess finds the emitter by the id
     * in the returned user, so the two strings must match exactly.
     */
    fun getChildProfile(childId:String):Single<User>{
        return Single.create<User>{
            try {
                childProfileEmitters[childId]=it
                networkDisposable?.add(NetworkController.getInstance(context).getChildProfile(childId,this))
                return@create
            }catch (e:Exception){
                it.onError(e)
            }
        }
    }

    /**
     * Calls the base class first, logs, then completes at most one emitter; an unmatched request
     * code is ignored, and each "as" cast throws ClassCastException if the response has another
     * type.
     */
    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        debugLog("assignment res..."+reqCode+"..."+responseObject)
        // This branch and the next share one request code, so the response type picks the emitter.
        if(reqCode=="assignment/v1/child/" && responseObject is ChildAssignmentResponseWrapper){
            responseObject as ChildAssignmentResponseWrapper
            assignmentsEmitter.onSuccess(responseObject.result)
        }else if(reqCode=="assignment/v1/child/" && responseObject is AssignmentTaskUpdateResponseWrapper){
            responseObject as AssignmentTaskUpdateResponseWrapper
            assignmentTaskUpdateEmitter.onSuccess(responseObject.isSuccess)
        }else if(reqCode=="teacher/v1/school-class-children/"){
            responseObject as SchoolSectionClassmatesResponseWrapper
            schoolSectionClassmatesEmitter.onSuccess(responseObject.result)
        }else if(reqCode== "assignment/v1/teacher/"){
            responseObject as AssignmentCreationResponseWrapper
            createAssignmentEmitter.onSuccess(responseObject.result)
        }else if(reqCode == "user/v1/child/"){
            responseObject as ChildSignUpResponseWrapper
            // If no emitter was stored under the returned id, the lookup gives null and the
            // response is dropped.
            val emitter=childProfileEmitters[responseObject.result.id]
            emitter?.onSuccess(responseObject.result)
        }else if(reqCode== "assignment/v1/teacher/get"){
            responseObject as TeacherAssignmentResponseWrapper
            teacherAssignmentsEmitter.onSuccess(responseObject.result)
        }else if(reqCode== "assignment/v1/teacher/{id}/"){
            responseObject as AssignmentDeletionResponseWrapper
            assignmentDeletionEmitter.onSuccess(responseObject.isSuccess)
        }
    }

    /**
     * Each branch fails its emitter with an exception that carries no message; errorCode and
     * responseObject are not read. Errors for child profiles, and child code errors while
     * apiAction is "GET", match no branch.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        if(reqCode== "teacher/v1/school-class-children/"){
            schoolSectionClassmatesEmitter.onError(RuntimeException())
        }else if(reqCode== "assignment/v1/teacher/"){
            createAssignmentEmitter.onError(RuntimeException())
        }else if(reqCode== "assignment/v1/teacher/get"){
            teacherAssignmentsEmitter.onError(RuntimeException())
        }else if(reqCode== "assignment/v1/teacher/{id}/"){
            assignmentDeletionEmitter.onError(RuntimeException())
        }else if(reqCode=="assignment/v1/child/" && apiAction=="PUT"){
            assignmentTaskUpdateEmitter.onError(Throwable("Couldn't update the assignment status"))
        }
    }
}
