/*
 * Collects the server addresses the app calls as string constants built by concatenation from one
 * HTTPS base. WEB_HTTP is extended into an API root, an H5 page root and a file root; HttpAddress
 * holds service endpoints under the API root, while ManageH5Address and BranchH5Address hold page
 * addresses under the H5 root. The upload and download addresses instead use a separate storage
 * host written out in full. All values are compile-time constants, so classes that read them get
 * the values inlined and must be recompiled after a base changes.
 */
package com.cydadex.library.http;

/**
 * Holds only static constants; there is no instance state and no method, and callers read the
 * nested classes' fields directly.
 */
public class HttpUtils {
    /**
     * 请求接口地址
     */
    public static final String WEB_HTTP = "https://portal.example/";


    /**
     * Same host over plain http; nothing in this class is derived from it, so the roots below
     * change only when WEB_HTTP changes.
     */
    public static final String WEB_HTTP_PRO = "http://portal.example/";

    /**
     * Service root that HttpAddress entries extend, e.g. LOGIN is WEB_HTTP, then "api/", then
     * "TokenAuth/SiginApp".
     */
    public static final String WEB_HTTP_SERVICE = WEB_HTTP + "api/";

    /**
     * Root for every page address in ManageH5Address and BranchH5Address; because it ends with a
     * slash, each page path is appended without a leading one.
     */
    public static final String H5_WEB = WEB_HTTP + "H5/";

    /**
     * Root for files on the main host; UPLOAD_IMAGE and FILE_DOWNLOAD do not derive from it and
     * point at the storage host instead.
     */
    public static final String FILE_WEB = WEB_HTTP + "file/";

    /**
     * Endpoint addresses, mostly bare service paths that callers send with their own parameters,
     * though some already carry a query. IMAGE_VIERIFICATION_CODE holds a %s for String.format,
     * e.g. a codeId of 42 yields "...VierificationCode?codeId=42". GET_APP_CAROUSEL_SEPCIAL fixes
     * count and skipCount at 1. UPLOAD_IMAGE and FILE_DOWNLOAD fix the project, and FILE_DOWNLOAD
     * ends with "id=" so the file id is appended by concatenation.
     */
    public static class HttpAddress {
        //发送验证码
        public static final String VIERIFICATON_CODE = WEB_HTTP_SERVICE + "services/app/User/SendPhoneVierifCode";
        /**
         * 手机验证码是否可用
         */
        public static final String VALID_PHONE_CODE = WEB_HTTP_SERVICE + "services/app/User/ValidPhoneCode";
        //判断手机号是否存在
        public static final String CHECK_PHONE_IS_EXISTS = WEB_HTTP_SERVICE + "services/app/User/CheckPhoneIsExists";

        //按分类id获取中间表
        public static final String GET_BY_ID_AUTOINCR_FOR_APP = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/GetByIdAutoIncrForApp";

        //查询资源列表 (user)
        public static final String GET_USER_VIEW_RESOURCE_LIST = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/GetUserViewResourceListForApp";


        //注册
        public static final String REGISTER = WEB_HTTP_SERVICE + "services/app/PartyMemberService/PartyMemberRegister";
        //登录
        public static final String LOGIN = WEB_HTTP_SERVICE + "TokenAuth/SiginApp";

        /**
         * 切换角色
         */
        public static final String USER_CHANGE_ROLE = WEB_HTTP_SERVICE + "TokenAuth/UserChangeRole";

        //文件上传
        public static final String UPLOAD_IMAGE = " https://storage.example/file/Upload?project=LyProduct&AttachClass=3";
        //图片验证码
        public static final String IMAGE_VIERIFICATION_CODE = WEB_HTTP_SERVICE + "TokenAuth/VierificationCode?codeId=%s";

        //最新资源
        public static final String GET_NEWET_RESOURSE_LIST = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/GetNewestResourseList";

        //顶部轮播专题
        public static final String GET_TOP_SEPCIAL = WEB_HTTP_SERVICE + "services/app/TrainClassService/GetTopSepcial";

        //顶部轮播专题 or 推荐
        public static final String GET_APP_CAROUSEL_SEPCIAL = WEB_HTTP_SERVICE + "services/app/TrainClassService/GetAppCarouselSepcial?count=1&skipCount=1";
        //资源专题 or 推荐
        public static final String GET_TOP_OR_RECOMMAND_SEPCIAL = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/GetTopRecommandResourceList";


        //文件资源下载
        public static final String FILE_DOWNLOAD = "https://storage.example/file/download?project=LyProduct&id=";


        //收藏资源
        public static final String COLLECT_RESOURCE_FOR_APP = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/CollectResourceForApp";


        //取消收藏资源
        public static final String CANCEL_COLLECT_RESOURCE_FOR_APP = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/CancelCollectResourceForApp";


        //获取视频播放凭证
        public static final String GET_VIDEO_PLAY_AUTH = WEB_HTTP_SERVICE + "services/app/VodService/GetVideoPlayAuth";

        //资源资料库 学习记录
        public static final String ADD_PERIOD = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/ResrouceStudy";

        //资源中心
        public static final String MEDIA_LIST_BY_PARENT_ID = WEB_HTTP_SERVICE + "services/app/ResourceClassService/ListByParentId";


        //合理推荐
        public static final String GET_RELATION_RESOURCE_LIST = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/GetRelationResourceListForApp";


        //历史播放
        public static final String MY_RESOURCE_STUDY_RECORD_LIST = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/MyResourceStudyRecordPageList";

        //修改密码 手机号和验证码是否验证成功
        public static final String PHONE_NUMBER_CONFIRMED_FOR_APP = WEB_HTTP_SERVICE + "services/app/User/PhoneNumberConfirmed";

        //忘记密码
        public static final String FIND_PASSWORD_FOR_APP = WEB_HTTP_SERVICE + "services/app/User/FindPassword";

        //获取基本资料数据
        public static final String GET_BASE_CODE_TYPE = WEB_HTTP_SERVICE + "services/app/BaseCode/GetAllBaseCodes";

        //多媒体回放清单
        public static final String GET_LIVE_PLAYBACK = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/GetUserViewResourceList";

        //多媒体 获取用户收藏的资源列表
        public static final String GET_USER_COLLECT_RESOURCE_LIST_FOR_APP = WEB_HTTP_SERVICE + "services/app/ResourceLibaryService/GetUserCollectResourceListForApp";

        //入党申请管理-查询有关信息 页面bar
        public static final String GET_JOIN_PARTY_INFO = WEB_HTTP_SERVICE + "services/app/PartyMemberService/GetJoinPartyInfo";

        //入党申请管理-查询申请书详情，积极分子日常测评，民主测评结果，民主推荐人选结果，确定为入党积极分子
        public static final String GET_MY_DEMOSTRATION = WEB_HTTP_SERVICE + "services/app/PartyMemberDemostrationService/GetMyDemostration";

        //入党管理-查看自己所在的组织 信息
        public static final String GET_ORGANINFO_FOR_APP = WEB_HTTP_SERVICE + "services/app/PartyOrganizationService/GetOrganInfoForApp";

        //我的岗位详情
        public static final String GET_MY_RESPONSE = WEB_HTTP_SERVICE + "services/app/PartyMemberResponseService/GetMyResponseById";

        //查询用户注册 管理组织
        public static final String GET_USER_REGISTER_ORGAN = WEB_HTTP_SERVICE + "services/app/Organization/GetBranchOrganListByName";


        //获取用户的第一个党组织会议内容
        public static final String GET_MY_FIRST_PARTY_LIFE_MEETING = WEB_HTTP_SERVICE + "services/app/PartyMeetingService/GetMyFirstPartyLifeMeetingListForApp";

        //申请入党
        public static final String RUDANG = WEB_HTTP_SERVICE + "services/app/DevelpmentMemberService/CreateJoinPartyApply";

        //用户可以管理 organ
        public static final String GET_USER_MANAGE_ORGAN = WEB_HTTP_SERVICE + "services/app/User/GetUserManageOrgan";

        //获取最Top五的 基层党建 基层风采 巡礼   支部风采
        public static final String GET_TOP_FIVE_BASE = WEB_HTTP_SERVICE + "services/app/BaseLibraryService/GetTopFiveBase";

        //获取正在直播 回放
        public static final String GET_CURRENT_LIVE_LIST = WEB_HTTP_SERVICE + "services/app/LiveRoomService/GetUserLiveLists";

        //直播公告接口
        public static final String GET_USER_NOTICE_LIVE=WEB_HTTP_SERVICE+"services/app/LiveRoomService/GetUserNoticeLiveLists";

        //获取直播详情
        public static final String LIVE_DETAIL=WEB_HTTP_SERVICE+"services/app/LiveRoomService/Detail";

        //进入聊天室
        public static final String INTO_ROOM_ASYNC=WEB_HTTP_SERVICE+"services/app/LiveRoomService/IntoRoomAsync";

        //获取登录信息的账号状态，角色信息，菜单按钮信息
        public static final String GET_CURRENT_USER_FOLE_MENU_BUTTON=WEB_HTTP_SERVICE+"services/app/MenuButton/GetCurrentAppUserRoleMenuButton";

        //用户未读消息数
        public static final String GET_USER_UNREAD_MESSAGE=WEB_HTTP_SERVICE+"services/app/SiteMessageService/GetUserUnReadMessageCount";

        /**
         * Like the other service constants it joins WEB_HTTP_SERVICE with a services/app path, so
         * it moves along with WEB_HTTP.
         */
        public static final String GetUpLoadAuthForWeb=WEB_HTTP_SERVICE+"services/app/ResourceLibaryService/GetUpLoadAuthForWeb";

        /**
         * This and GET_VIDEO_PLAY_AUTH both target services/app/VodService and differ only in the
         * final method segment.
         */
        public static final String GET_APP_PLAY_INFO=WEB_HTTP_SERVICE+"services/app/VodService/GetAppPlayInfo";

        /**
         * The path segment is sent exactly as spelled, so any change to the spelling changes the
         * route requested.
         */
        public static final String APP_UPDATE=WEB_HTTP_SERVICE+"services/app/AppVersionService/GetCurrentAppVeriosn";

    }

    /**
     * Page addresses under H5_WEB, each carrying native=true. CHANGE_PSD_WEB ends with
     * "weakCodeId=", so a value is appended by concatenation; the others are complete as they
     * stand. EDIT_POST and EDIT_DUTY add type=edit, and ZHUAN_TI_ZHUAN_LAN adds
     * userType=partyMember. DANGFEI_BRANCH resolves to the same address as
     * BranchH5Address.PARTY_FEES_LIST.
     */
    public static class ManageH5Address {
        //党费缴纳
        public static final String DANGFEI = H5_WEB + "partySpace/partypayment?native=true";
        //重要通知
        public static final String IMPORTANT_NOTICE = H5_WEB + "partySpace/notice?native=true";
        //基础动态
        public static final String BASIC_DYNAMIC = H5_WEB + "myLearn/basicDynamic?native=true";
        //用户信息
        public static final String USER_INFO = H5_WEB + "partySpace/personal?native=true";
        //应用获取创建我的岗位
        public static final String CREATE_POST = H5_WEB + "practice/myDemoPost?native=true";
        //应用获取编辑我的岗位
        public static final String EDIT_POST = H5_WEB + "practice/demoPost?type=edit&native=true";
        //应用获取创建岗责区
        public static final String CREATE_DUTY = H5_WEB + "practice/myResponseArea?native=true";
        //应用获取编辑岗责区
        public static final String EDIT_DUTY = H5_WEB + "practice/responseArea?type=edit&native=true";
        //应用获取志愿服务
        public static final String VOLUNTEER = H5_WEB + "practice/volunteer?native=true";
        //组织生活信息
        public static final String ORGANIZATION_LIFE = H5_WEB + "iBranch/organizationLife?native=true";
        //组织生活信息(Item)
        public static final String ORGANIZATION_LIFE_ITEM = H5_WEB + "iBranch/organizationLife/info?native=true";
        //转正申请信息(Empty)
        public static final String ANCHORED_APPLY = H5_WEB + "iBranch/partyMembership/anchoredEmpty?native=true";
        //加入基层组织
        public static final String ORGANIZATION_SWITCH = H5_WEB + "iBranch/partyMembership/switchApply?native=true";
        //党员关系转接信息
        public static final String PARTY_MEMBER_SHIP = H5_WEB + "iBranch/partyMembership/switchEmpty?native=true";
        //党务公开 & 通知公告
        public static final String PUBLIC_AFFAIRS = H5_WEB + "iBranch/publicAffairs?native=true";
        //村务申请
        public static final String VILLAGE_OFFICE_APPLY = H5_WEB + "practice/villageOffice/apply?native=true";
        //党课轮训
        public static final String ROTATION_TRAIN = H5_WEB + "myLearn/rotationTrain?native=true";
        //学习测评
        public static final String STUDY_ASSESS = H5_WEB + "myLearn/studyAssess?native=true";
        //学习论坛
        public static final String STUDY_FORUM = H5_WEB + "myLearn/bbs?native=true";
        //主题专栏
        public static final String ZHUAN_TI_ZHUAN_LAN = H5_WEB + "myLearn/subject?native=true&userType=partyMember";
        //思想汇报
        public static final String THOUGHT_REPORT = H5_WEB + "myLearn/thoughtReport?native=true";
        //申请困难党员档案录入
        public static final String DIFFICULTY_APPLY = H5_WEB + "iBranch/difficultyEmpty?native=true";
        //入党流程
        public static final String PROTOCOL_FLOW = H5_WEB + "joinPartyProcess?native=true";
        //入党条件
        public static final String PROTOCOL_JOIN_S = H5_WEB + "joinPartyCondition?native=true";
        //注册条例
        public static final String PROTOCOL_REGISTER = H5_WEB + "useRule?native=true";
        //服务协议
        public static final String PROTOCOL_REGISTER_ROULE = H5_WEB + "serveRule?native=true";
        //分党委-超级精神
        public static final String SUPER_SPIRIT = H5_WEB + "myLearn/superSpirit?native=true";
        //修改密码
        public static final String CHANGE_PSD_WEB = H5_WEB + "changePassword?native=true&weakCodeId=";
        //党建地图
        public static final String DANG_JIAN_DI_TU = H5_WEB + "iBranch/partyBuildMap?native=true";
        //分会-党费缴纳
        public static final String DANGFEI_BRANCH = H5_WEB + "acitvityMng/partyFeesList?native=true";
    }


    /**
     * More page addresses under H5_WEB, each with native=true. STATION_INFO and SUBJECT_INFO end
     * with "id=", so the id is appended directly, e.g. an id of 7 gives "...?native=true&id=7";
     * the rest are used as they stand. THOUGHT_REPORT here points under eduMng while
     * ManageH5Address.THOUGHT_REPORT points under myLearn, so the two are told apart only by their
     * enclosing class.
     */
    public static class BranchH5Address {
        // 志愿活动
        public static final String VOL_ACT_LIST = H5_WEB + "acitvityMng/volActList?native=true";
        // 组织生活
        public static final String ORGANIZATION_LIFE_LIST = H5_WEB + "acitvityMng/orgLifeList?native=true";
        // 党内帮扶
        public static final String INNER_PARTY_HELP_LIST = H5_WEB + "acitvityMng/InnerPartHelpList?native=true";
        // 党费缴纳
        public static final String PARTY_FEES_LIST = H5_WEB + "acitvityMng/partyFeesList?native=true";
        // 学习档案
        public static final String STATION_INFO = H5_WEB + "eduMng/stationInfo?native=true&id=";
        // 思想汇报
        public static final String THOUGHT_REPORT = H5_WEB + "eduMng/thoughtReport?native=true";
        // 党课学习
        public static final String PERIOD_LIST = H5_WEB + "eduMng/periodList?native=true";
        // 集中培训
        public static final String CEN_TRAIN_LIST = H5_WEB + "eduMng/CenTrainList?native=true";
        // 支部管理-公告
        public static final String BACK_NOTICE_LIST = H5_WEB + "branchSpace/noticeList?native=true";
        // 支部管理-发布
        public static final String CREATE_MESSAGE = H5_WEB + "branchSpace/createdMessage?native=true";
        // 支部管理-基础信息
        public static final String BRANCH_INFO = H5_WEB + "branchSpace/branchInfo?native=true";
        // 课程
        public static final String SUBJECT_INFO = H5_WEB + "myLearn/subjectInfo?native=true&id=";
    }
}
