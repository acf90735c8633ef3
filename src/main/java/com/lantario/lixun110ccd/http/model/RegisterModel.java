/*
 * Carries the result of a registration call: the outer class adds one nested record to whatever
 * BaseResponse already holds, and that record is a flat container of account, company, profile,
 * bank and location values. No method computes, converts or checks anything; each setter stores
 * its argument and the matching getter returns it unchanged, so data moves in one hop in each
 * direction. Primitive fields read as 0 or false until set, and reference fields read as null, so
 * an unset value looks the same as a real zero or false. Nothing ties fields together, so calls
 * may come in any order.
 */
package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

/**
 * Extends BaseResponse, so any members it defines come along with the Data record; this class
 * itself adds only that one field and its two accessors.
 */
public class RegisterModel extends BaseResponse {

    /**
     * Holds the nested record. It stays null until setData is called, so callers of getData must
     * be ready for null, for example when a reply carried no record.
     */
    private DataBean Data;

    /**
     * Returns the same DataBean reference that was stored, not a copy, so changes made through the
     * returned object are seen by every other holder of this RegisterModel.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference as given and accepts null, after which getData returns null again.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be created without an outer RegisterModel instance and keeps
     * no hidden link to one. It mixes company and verification details such as licence numbers,
     * image IDs and approval state with personal account details such as user name, contact data
     * and region. None of its methods reads or writes more than its own single field.
     */
    public static class DataBean {

        /**
         * Record ID kept apart from UserID further down; the class never compares or syncs the
         * two, so they can hold different numbers and code must pick the one its caller means.
         */
        private int ID;
        /**
         * Image references are held as int IDs while the matching file paths sit in separate
         * fields further down; nothing keeps an ID and its path in step, so setting one leaves the
         * other as it was.
         */
        private int BusinessLicenseImgID;
        private int TaxRegistrationCertificateImgID;
        private int OrganizationCodeImgID;
        private int CreditCertificateImgID;
        /**
         * GradeID is an int and GradeName further down is a separate String; neither is looked up
         * from the other, so setting GradeID alone leaves GradeName unchanged or null.
         */
        private int GradeID;
        private int LogoID;
        private String TradePassword;
        /**
         * Expenditure, Balance, Points and Experience are int, so only whole numbers fit: 12.5
         * cannot be stored, and nothing above 2147483647 can be represented. No setter rejects
         * negative values.
         */
        private int Expenditure;
        private int Balance;
        private int Points;
        private int Experience;
        private String CompanyName;
        private String Cohr;
        private String CompanyTel;
        /**
         * CompanyNature, CompanyStaff, CompanyIndustry, Department and Position are bare int codes
         * with no named constants here, so what each number stands for is decided outside this
         * class, and an unset field reads as 0.
         */
        private int CompanyNature;
        private int CompanyStaff;
        private int CompanyIndustry;
        private int Department;
        private int Position;
        /**
         * Held as a String, unlike the int image IDs, so leading zeros or letters in the number
         * are kept exactly as set.
         */
        private String BusinessLicenseID;
        private String OrganizationCode;
        /**
         * Dates are raw Strings in whatever format they were set with; no method parses or
         * validates them, so comparing or sorting dates needs parsing by the caller.
         */
        private String LastTradePasswordChangedDate;
        /**
         * Boolean flags default to false, so a record whose flag was never set reads the same as
         * one explicitly set to false.
         */
        private boolean IsLocked;
        private boolean IsUsed;
        /**
         * CheckState and ApproveState are plain ints with no named values in this class; 0 is also
         * what an unset field returns, so a stored 0 and a missing value cannot be told apart.
         */
        private int CheckState;
        private int ApproveState;
        private int CompanyIndustryID;
        /**
         * Longitude and Latitude are Strings, not numbers, so any distance or map code must parse
         * them itself and handle null or non-numeric text.
         */
        private String Longitude;
        private String Latitude;
        private boolean IsHasPush;
        private boolean IsHasSound;
        /**
         * Spelled with a lower-case h, unlike IsHasPush and IsHasSound above; the accessors
         * isIshasDisplay and setIshasDisplay keep this spelling, so a rename has to change the
         * field and both accessors together.
         */
        private boolean IshasDisplay;
        private String LastLoginDate;
        private int LoginTimes;
        private int SafeValue;
        /**
         * LogoFilePath is a String while LogoID above is an int; the two are set separately and
         * may disagree.
         */
        private String LogoFilePath;
        /**
         * Declared as Object rather than String like LogoFilePath, so any value can be stored. A
         * caller expecting text must test the type before casting, and calling a method on it
         * directly fails when it is null.
         */
        private Object BusinessLicenseImgFilePath;
        private Object TaxRegistrationCertificateImgFilePath;
        private Object OrganizationCodeImgFilePath;
        private Object CreditCertificateImgFilePath;
        private int LegalIDCardID;
        private int LegalIDCardBackID;
        private String LinkMan;
        private String AccountHolder;
        private String OpenBank;
        private String BankAccount;
        private String MySummary;
        /**
         * Same Object typing as the licence and certificate paths above, so the same type check is
         * needed before use.
         */
        private Object LegalIDCardImgFilePath;
        private Object LegalIDCardBackImgFilePath;
        private String ApproveRemark;
        /**
         * Another int balance kept apart from Balance and BalanceAmount; no method adds, subtracts
         * or checks these against each other, so a change to one leaves the others untouched.
         */
        private int BalanceNoCash;
        private boolean IsGeneration;
        private int CreatePlatform;
        private int UserID;
        private String UserName;
        private String Password;
        private String NickName;
        private String Email;
        private String QQ;
        /**
         * Held as a String, so leading zeros, spaces or a plus sign survive exactly as set; no
         * format check is made.
         */
        private String CellPhone;
        /**
         * ImgID is an int and ImgFilePath further down a separate String; setting one does not
         * update the other.
         */
        private int ImgID;
        /**
         * Province, City and Country hold int codes while ProvinceName, CityName and CountryName
         * further down hold text; setting a code does not fill in its name, so a record can carry
         * a code with a null name.
         */
        private int Province;
        private int City;
        private int Country;
        private String Address;
        private String CreateDate;
        private String LastPasswordChangedDate;
        private int PID;
        private int TotalIncomeAmount;
        private int BalanceAmount;
        private String UserRealName;
        /**
         * Held as a boolean, so only two values fit and an unset field reads as false.
         */
        private boolean UserSex;
        private String BirthDate;
        private String Motto;
        private boolean IsAdmin;
        private boolean IsFounder;
        private String GradeName;
        private String ImgFilePath;
        private String ProvinceName;
        private String CityName;
        private String CountryName;
        /**
         * Stored as its own int, not worked out from BirthDate; if BirthDate is changed, UserAge
         * keeps its old value until it is set again.
         */
        private int UserAge;
        private int UserType;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getBusinessLicenseImgID() {
            return BusinessLicenseImgID;
        }

        public void setBusinessLicenseImgID(int BusinessLicenseImgID) {
            this.BusinessLicenseImgID = BusinessLicenseImgID;
        }

        public int getTaxRegistrationCertificateImgID() {
            return TaxRegistrationCertificateImgID;
        }

        public void setTaxRegistrationCertificateImgID(int TaxRegistrationCertificateImgID) {
            this.TaxRegistrationCertificateImgID = TaxRegistrationCertificateImgID;
        }

        public int getOrganizationCodeImgID() {
            return OrganizationCodeImgID;
        }

        public void setOrganizationCodeImgID(int OrganizationCodeImgID) {
            this.OrganizationCodeImgID = OrganizationCodeImgID;
        }

        public int getCreditCertificateImgID() {
            return CreditCertificateImgID;
        }

        public void setCreditCertificateImgID(int CreditCertificateImgID) {
            this.CreditCertificateImgID = CreditCertificateImgID;
        }

        public int getGradeID() {
            return GradeID;
        }

        public void setGradeID(int GradeID) {
            this.GradeID = GradeID;
        }

        public int getLogoID() {
            return LogoID;
        }

        public void setLogoID(int LogoID) {
            this.LogoID = LogoID;
        }

        public String getTradePassword() {
            return TradePassword;
        }

        public void setTradePassword(String TradePassword) {
            this.TradePassword = TradePassword;
        }

        public int getExpenditure() {
            return Expenditure;
        }

        public void setExpenditure(int Expenditure) {
            this.Expenditure = Expenditure;
        }

        public int getBalance() {
            return Balance;
        }

        public void setBalance(int Balance) {
            this.Balance = Balance;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public int getExperience() {
            return Experience;
        }

        public void setExperience(int Experience) {
            this.Experience = Experience;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCohr() {
            return Cohr;
        }

        public void setCohr(String Cohr) {
            this.Cohr = Cohr;
        }

        public String getCompanyTel() {
            return CompanyTel;
        }

        public void setCompanyTel(String CompanyTel) {
            this.CompanyTel = CompanyTel;
        }

        public int getCompanyNature() {
            return CompanyNature;
        }

        public void setCompanyNature(int CompanyNature) {
            this.CompanyNature = CompanyNature;
        }

        public int getCompanyStaff() {
            return CompanyStaff;
        }

        public void setCompanyStaff(int CompanyStaff) {
            this.CompanyStaff = CompanyStaff;
        }

        public int getCompanyIndustry() {
            return CompanyIndustry;
        }

        public void setCompanyIndustry(int CompanyIndustry) {
            this.CompanyIndustry = CompanyIndustry;
        }

        public int getDepartment() {
            return Department;
        }

        public void setDepartment(int Department) {
            this.Department = Department;
        }

        public int getPosition() {
            return Position;
        }

        public void setPosition(int Position) {
            this.Position = Position;
        }

        public String getBusinessLicenseID() {
            return BusinessLicenseID;
        }

        public void setBusinessLicenseID(String BusinessLicenseID) {
            this.BusinessLicenseID = BusinessLicenseID;
        }

        public String getOrganizationCode() {
            return OrganizationCode;
        }

        public void setOrganizationCode(String OrganizationCode) {
            this.OrganizationCode = OrganizationCode;
        }

        public String getLastTradePasswordChangedDate() {
            return LastTradePasswordChangedDate;
        }

        public void setLastTradePasswordChangedDate(String LastTradePasswordChangedDate) {
            this.LastTradePasswordChangedDate = LastTradePasswordChangedDate;
        }

        /**
         * Boolean getters here put is before the whole field name, so this one reads isIsLocked;
         * the same pattern gives isIsUsed, isIsHasPush, isIsAdmin and the others, and callers must
         * use these exact names.
         */
        public boolean isIsLocked() {
            return IsLocked;
        }

        public void setIsLocked(boolean IsLocked) {
            this.IsLocked = IsLocked;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int CheckState) {
            this.CheckState = CheckState;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int ApproveState) {
            this.ApproveState = ApproveState;
        }

        public int getCompanyIndustryID() {
            return CompanyIndustryID;
        }

        public void setCompanyIndustryID(int CompanyIndustryID) {
            this.CompanyIndustryID = CompanyIndustryID;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public boolean isIsHasPush() {
            return IsHasPush;
        }

        public void setIsHasPush(boolean IsHasPush) {
            this.IsHasPush = IsHasPush;
        }

        public boolean isIsHasSound() {
            return IsHasSound;
        }

        public void setIsHasSound(boolean IsHasSound) {
            this.IsHasSound = IsHasSound;
        }

        /**
         * Follows the field's own spelling with a lower-case h, so it does not match the isIsHas
         * pattern of the two getters above it.
         */
        public boolean isIshasDisplay() {
            return IshasDisplay;
        }

        public void setIshasDisplay(boolean IshasDisplay) {
            this.IshasDisplay = IshasDisplay;
        }

        /**
         * Only the setter changes this count; nothing here increments it, so a caller tracking
         * logins reads, adds one and sets the result, for example 4 becomes 5.
         */
        public int getLoginTimes() {
            return LoginTimes;
        }

        public void setLoginTimes(int LoginTimes) {
            this.LoginTimes = LoginTimes;
        }

        public int getSafeValue() {
            return SafeValue;
        }

        public void setSafeValue(int SafeValue) {
            this.SafeValue = SafeValue;
        }

        public String getLogoFilePath() {
            return LogoFilePath;
        }

        public void setLogoFilePath(String LogoFilePath) {
            this.LogoFilePath = LogoFilePath;
        }

        /**
         * Returns whatever object was stored, possibly null or something other than a String; no
         * cast or conversion is done here.
         */
        public Object getBusinessLicenseImgFilePath() {
            return BusinessLicenseImgFilePath;
        }

        /**
         * Accepts any Object without checking, so a String and any other type are both kept as is.
         */
        public void setBusinessLicenseImgFilePath(Object BusinessLicenseImgFilePath) {
            this.BusinessLicenseImgFilePath = BusinessLicenseImgFilePath;
        }

        public Object getTaxRegistrationCertificateImgFilePath() {
            return TaxRegistrationCertificateImgFilePath;
        }

        public void setTaxRegistrationCertificateImgFilePath(Object TaxRegistrationCertificateImgFilePath) {
            this.TaxRegistrationCertificateImgFilePath = TaxRegistrationCertificateImgFilePath;
        }

        public Object getOrganizationCodeImgFilePath() {
            return OrganizationCodeImgFilePath;
        }

        public void setOrganizationCodeImgFilePath(Object OrganizationCodeImgFilePath) {
            this.OrganizationCodeImgFilePath = OrganizationCodeImgFilePath;
        }

        public Object getCreditCertificateImgFilePath() {
            return CreditCertificateImgFilePath;
        }

        public void setCreditCertificateImgFilePath(Object CreditCertificateImgFilePath) {
            this.CreditCertificateImgFilePath = CreditCertificateImgFilePath;
        }

        public int getLegalIDCardID() {
            return LegalIDCardID;
        }

        public void setLegalIDCardID(int LegalIDCardID) {
            this.LegalIDCardID = LegalIDCardID;
        }

        public int getLegalIDCardBackID() {
            return LegalIDCardBackID;
        }

        public void setLegalIDCardBackID(int LegalIDCardBackID) {
            this.LegalIDCardBackID = LegalIDCardBackID;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getAccountHolder() {
            return AccountHolder;
        }

        public void setAccountHolder(String AccountHolder) {
            this.AccountHolder = AccountHolder;
        }

        public String getOpenBank() {
            return OpenBank;
        }

        public void setOpenBank(String OpenBank) {
            this.OpenBank = OpenBank;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }

        public String getMySummary() {
            return MySummary;
        }

        public void setMySummary(String MySummary) {
            this.MySummary = MySummary;
        }

        public Object getLegalIDCardImgFilePath() {
            return LegalIDCardImgFilePath;
        }

        public void setLegalIDCardImgFilePath(Object LegalIDCardImgFilePath) {
            this.LegalIDCardImgFilePath = LegalIDCardImgFilePath;
        }

        public Object getLegalIDCardBackImgFilePath() {
            return LegalIDCardBackImgFilePath;
        }

        public void setLegalIDCardBackImgFilePath(Object LegalIDCardBackImgFilePath) {
            this.LegalIDCardBackImgFilePath = LegalIDCardBackImgFilePath;
        }

        public String getApproveRemark() {
            return ApproveRemark;
        }

        public void setApproveRemark(String ApproveRemark) {
            this.ApproveRemark = ApproveRemark;
        }

        public int getBalanceNoCash() {
            return BalanceNoCash;
        }

        public void setBalanceNoCash(int BalanceNoCash) {
            this.BalanceNoCash = BalanceNoCash;
        }

        public boolean isIsGeneration() {
            return IsGeneration;
        }

        public void setIsGeneration(boolean IsGeneration) {
            this.IsGeneration = IsGeneration;
        }

        public int getCreatePlatform() {
            return CreatePlatform;
        }

        public void setCreatePlatform(int CreatePlatform) {
            this.CreatePlatform = CreatePlatform;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public int getImgID() {
            return ImgID;
        }

        public void setImgID(int ImgID) {
            this.ImgID = ImgID;
        }

        public int getProvince() {
            return Province;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public int getCity() {
            return City;
        }

        public void setCity(int City) {
            this.City = City;
        }

        public int getCountry() {
            return Country;
        }

        public void setCountry(int Country) {
            this.Country = Country;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        /**
         * Accessor pair for LastLoginDate, placed here apart from its field; like the other date
         * getters it returns the raw String or null.
         */
        public String getLastLoginDate() {
            return LastLoginDate;
        }

        public void setLastLoginDate(String LastLoginDate) {
            this.LastLoginDate = LastLoginDate;
        }

        public String getLastPasswordChangedDate() {
            return LastPasswordChangedDate;
        }

        public void setLastPasswordChangedDate(String LastPasswordChangedDate) {
            this.LastPasswordChangedDate = LastPasswordChangedDate;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getTotalIncomeAmount() {
            return TotalIncomeAmount;
        }

        public void setTotalIncomeAmount(int TotalIncomeAmount) {
            this.TotalIncomeAmount = TotalIncomeAmount;
        }

        public int getBalanceAmount() {
            return BalanceAmount;
        }

        public void setBalanceAmount(int BalanceAmount) {
            this.BalanceAmount = BalanceAmount;
        }

        public String getUserRealName() {
            return UserRealName;
        }

        public void setUserRealName(String UserRealName) {
            this.UserRealName = UserRealName;
        }

        /**
         * Returns only the stored flag; which value true stands for is not fixed anywhere in this
         * class.
         */
        public boolean isUserSex() {
            return UserSex;
        }

        public void setUserSex(boolean UserSex) {
            this.UserSex = UserSex;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String BirthDate) {
            this.BirthDate = BirthDate;
        }

        public String getMotto() {
            return Motto;
        }

        public void setMotto(String Motto) {
            this.Motto = Motto;
        }

        public boolean isIsAdmin() {
            return IsAdmin;
        }

        public void setIsAdmin(boolean IsAdmin) {
            this.IsAdmin = IsAdmin;
        }

        public boolean isIsFounder() {
            return IsFounder;
        }

        public void setIsFounder(boolean IsFounder) {
            this.IsFounder = IsFounder;
        }

        public String getGradeName() {
            return GradeName;
        }

        public void setGradeName(String GradeName) {
            this.GradeName = GradeName;
        }

        public String getImgFilePath() {
            return ImgFilePath;
        }

        public void setImgFilePath(String ImgFilePath) {
            this.ImgFilePath = ImgFilePath;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCountryName() {
            return CountryName;
        }

        public void setCountryName(String CountryName) {
            this.CountryName = CountryName;
        }

        /**
         * Returns the stored number with no age calculation; 0 means either never set or set to 0.
         */
        public int getUserAge() {
            return UserAge;
        }

        public void setUserAge(int UserAge) {
            this.UserAge = UserAge;
        }

        /**
         * Last accessor pair; like every other one in the class it only reads or writes its one
         * field.
         */
        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }
    }
}
