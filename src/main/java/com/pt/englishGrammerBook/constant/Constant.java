/*
 * Gathers the app's shared string constants in one place. These are a server base address,
 * endpoint paths relative to it, key names for login state, user profile fields and flags, and
 * lowercase subject names. All members are public static final strings, so the class is only read,
 * never instantiated, in the shown code.
 */
package com.pt.englishGrammerBook.constant;

public class Constant {
    //server
    public static final String BASE_URL = "https://quizserver.example/apps/EnglishGrammarBook/";

    /**
     * Every endpoint path has no leading slash and BASE_URL ends with one, so BASE_URL + path
     * joins with a single slash. The sign-in path keeps "/.json" after the script name.
     */
    public static final String SIGN_IN_URL = "api/login.php/.json";

    public static final String SIGN_UP_URL = "api/registration.php";
    public static final String FORGOT_PASSWORD_URL = "api/Forgot.php";
    public static final String ONLINE_EXAM = "api/online_exam.php";
    public static final String ONLINE_EXAM_TYPE = "api/exam_type.php";

    public static final String GET_EXAM_CATEGORY_URL = "api/select_exam_category.php";
    public static final String GET_PREPARATION_DATA = "api/homecate.php";

    public static final String GET_Home_CATEGORY_URL = "api/maincategory.php";
    public static final String GET_Home_default_CATEGORY_URL = "api/old/default.php";
    public static final String GET_RESULTS = "api/user_all_results.php";
    public static final String GET_JOBS_URL = "api/viewjobpost.php";
    public static final String UPDATE_TOKEN = "api/update_dtoken.php";

    public static final String SUBMIT_SELECTED_EXAM = "api/submit_selected_exam.php";
    public static final String UPDATE_SELECTED_EXAM = "api/update_submited_exam.php";
    public static final String RESULT = "api/submit_result.php";


    /**
     * These key strings name stored values and are independent of the endpoint paths above.
     */
    public static final String Is_Login = "isLogin";
    public static final String OAUTH_TOKEN = "token_";


    public static final String User_profile_pic = "picture";
    public static final String User_Id = "id";
    public static final String User_Mobile_no = "mobile";
    public static final String User_Email = "email";
    public static final String User_Name = "name";

    public static final String IS_ALARM_SET = "alarm_set";
    public static final String IS_RECENTLY_INSTALL = "recently";
    public static final String Is_Without_Login = "is_Without_Login";


    /**
     * Subject names are lowercase and use underscores between words, as in current_affair.
     */
    public static final String ENGLISH = "english";
    public static final String REASONING = "reasoning";
    public static final String APTITUDE = "aptitude";
    public static final String MARKETING = "marketing";
    public static final String CURR_AFFAIR = "current_affair";
    public static final String BANKING = "banking";
    public static final String COMPUTER = "computer";
    public static final String DEVICE_TOKEN = "device_token";
    
}
