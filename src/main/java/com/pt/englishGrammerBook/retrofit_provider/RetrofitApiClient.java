/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation; each path is
 * resolved against the base URL of the Retrofit instance that creates it. Form-encoded calls send
 * their @Field arguments as a form body, while the two body-based calls send a RequestBody the
 * caller builds. Methods returning ResponseBody hand back the raw reply for the caller to parse;
 * the others rely on the instance's converter to map the reply onto the model type. Nothing is
 * sent until the caller executes or enqueues the returned Call.
 */
package com.pt.englishGrammerBook.retrofit_provider;

import com.pt.englishGrammerBook.model.all_results.AllResult;
import com.pt.englishGrammerBook.model.exam.OnlineExamData;
import com.pt.englishGrammerBook.model.exam_category.ExamCategories;
import com.pt.englishGrammerBook.model.exam_list.ExamList;
import com.pt.englishGrammerBook.model.home_cat.HomeCategory;
import com.pt.englishGrammerBook.model.job.JobModel;
import com.pt.englishGrammerBook.model.preparation.Preparation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface RetrofitApiClient {

    @FormUrlEncoded
    @POST("api/registration.php")
    Call<ResponseBody> singUp(@Field("name") String name,
                              @Field("email") String email,
                              @Field("password") String password,
                              @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/homecate.php")
    Call<Preparation> getPrepData(@Field("super_id") int superid, @Field("parent_id") int parent_id);

    @FormUrlEncoded
    @POST("api/login.php/.json")
    Call<ResponseBody> signIn(@Field("request_for") String request_for,
                              @Field("id_token") String id_token,
                              @Field("device_token") String device_token,
                              @Field("email") String email,
                              @Field("password") String password);

    @FormUrlEncoded
    @POST("api/Forgot.php")
    Call<ResponseBody> forgotPWD(@Field("email") String email);

    @GET("api/viewjobpost.php")
    Call<JobModel> getJobs();

    @FormUrlEncoded
    @POST("api/maincategory.php")
    Call<HomeCategory> getHomeCategory(@Field("user_id") int userId);

    @FormUrlEncoded
    @POST("api/online_exam.php")
    Call<OnlineExamData> onlineExam(@Field("super_id") int superId, @Field("exam_id") int exam_id);


    @FormUrlEncoded
    @POST("api/select_exam_category.php")
    Call<ExamCategories> getExamCategory(@Field("user_id") int userId);

    @FormUrlEncoded
    @POST("api/exam_type.php")
    Call<ExamList> onlineExamList(@Field("user_id") int userId);

    @FormUrlEncoded
    @POST("api/user_all_results.php")
    Call<AllResult> getUserResults(@Field("user_id") int userId);

    /**
     * Unlike the other calls, the user id travels here under the form key "id".
     */
    @FormUrlEncoded
    @POST("api/update_dtoken.php")
    Call<ResponseBody> updateToken(@Field("id") int userId, @Field("device_token") String deviceToken);

    /**
     * Mark and exam type are sent as integers and status as free text; the reply comes back raw.
     */
    @FormUrlEncoded
    @POST("api/submit_result.php")
    Call<ResponseBody> result(@Field("user_id") int user_id,@Field("super_id") int super_id, @Field("exam_type") int exam_type,
                              @Field("mark") int mark,@Field("status") String status);

    @PATCH("api/update_submited_exam.php")
    Call<ResponseBody> updateExam(@Body RequestBody requestBody);

    @POST("api/submit_selected_exam.php")
    Call<ResponseBody> postExam(@Body RequestBody requestBody);

    @GET("api/old/default.php")
    Call<HomeCategory> getDefaultCategory();
}
