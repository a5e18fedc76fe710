/*
 * Holds only data: three arrays of 201 entries each, kept in step by index. An edit must add,
 * remove or move an entry in all three together, because a shift in one array pairs every later
 * name with the wrong code. The properties are val, so the arrays can't be replaced, but their
 * elements can still be written and each reader would see the change. Entries are ordered by
 * English name, so the ISO codes are not alphabetical; for example, DZ for Algeria follows AL.
 */
package com.seldadex.utils

/**
 * Country lists for the login spinners. The three arrays are parallel: one index gives a country's
 * name, dialling code and ISO code. India stands at index 79, the login screen's default.
 */
object Constant {
    /**
     * Display names in alphabetical order, from Afghanistan at index 0 to Zimbabwe at index 200.
     * Names are plain ASCII, as in Cote d'Ivoire and Sao Tome and Principe, so matching by string
     * needs these exact spellings.
     */
    val countryNames = arrayOf(
        "Afghanistan", "Albania", "Algeria", "Andorra", "Angola", "Antigua and Barbuda",
        "Argentina", "Armenia", "Australia", "Austria", "Azerbaijan", "Bahamas", "Bahrain",
        "Bangladesh", "Barbados", "Belarus", "Belgium", "Belize", "Benin", "Bermuda", "Bhutan",
        "Bolivia", "Bosnia and Herzegovina", "Botswana", "Brazil", "Brunei", "Bulgaria",
        "Burkina Faso", "Burundi", "Cabo Verde", "Cambodia", "Cameroon", "Canada",
        "Central African Republic", "Chad", "Chile", "China", "Colombia", "Comoros", "Congo",
        "Costa Rica", "Cote d'Ivoire", "Croatia", "Cuba", "Cyprus", "Czechia",
        "Democratic Republic of the Congo", "Denmark", "Djibouti", "Dominica", "Dominican Republic",
        "Ecuador", "Egypt", "El Salvador", "Equatorial Guinea", "Eritrea", "Estonia", "Eswatini",
        "Ethiopia", "Fiji", "Finland", "France", "Gabon", "Gambia", "Georgia", "Germany", "Ghana",
        "Greece", "Greenland", "Grenada", "Guatemala", "Guinea", "Guinea-Bissau", "Guyana", "Haiti",
        "Honduras", "Hong Kong", "Hungary", "Iceland", "India", "Indonesia", "Iran", "Iraq",
        "Ireland", "Israel", "Italy", "Jamaica", "Japan", "Jordan", "Kazakhstan", "Kenya",
        "Kiribati", "Kuwait", "Kyrgyzstan", "Laos", "Latvia", "Lebanon", "Lesotho", "Liberia",
        "Libya", "Liechtenstein", "Lithuania", "Luxembourg", "Macau", "Madagascar", "Malawi",
        "Malaysia", "Maldives", "Mali", "Malta", "Marshall Islands", "Mauritania", "Mauritius",
        "Mexico", "Micronesia", "Moldova", "Monaco", "Mongolia", "Montenegro", "Morocco",
        "Mozambique", "Myanmar", "Namibia", "Nauru", "Nepal", "Netherlands", "New Zealand",
        "Nicaragua", "Niger", "Nigeria", "North Korea", "North Macedonia", "Norway", "Oman",
        "Pakistan", "Palau", "Palestine", "Panama", "Papua New Guinea", "Paraguay", "Peru",
        "Philippines", "Poland", "Portugal", "Puerto Rico", "Qatar", "Romania", "Russia", "Rwanda",
        "Saint Kitts and Nevis", "Saint Lucia", "Saint Vincent and the Grenadines", "Samoa",
        "San Marino", "Sao Tome and Principe", "Saudi Arabia", "Senegal", "Serbia", "Seychelles",
        "Sierra Leone", "Singapore", "Slovakia", "Slovenia", "Solomon Islands", "Somalia",
        "South Africa", "South Korea", "South Sudan", "Spain", "Sri Lanka", "Sudan", "Suriname",
        "Sweden", "Switzerland", "Syria", "Taiwan", "Tajikistan", "Tanzania", "Thailand",
        "Timor-Leste", "Togo", "Tonga", "Trinidad and Tobago", "Tunisia", "Turkey", "Turkmenistan",
        "Tuvalu", "Uganda", "Ukraine", "United Arab Emirates", "United Kingdom", "United States",
        "Uruguay", "Uzbekistan", "Vanuatu", "Vatican City", "Venezuela", "Vietnam", "Yemen",
        "Zambia", "Zimbabwe"
    )

    /**
     * Dialling codes as digit strings with no leading plus. Codes are not unique: "1" stands at 32
     * (Canada) and 191 (United States), "7" at 89 and 147, and "39" at 85 and 195. Looking a
     * country up by code, for example with indexOf, therefore returns the first match only. Some
     * entries hold a four-digit prefix in one string, such as "1268" at index 5.
     */
    val countryAreaCodes = arrayOf(
        "93", "355", "213", "376", "244", "1268", "54", "374", "61", "43", "994", "1242", "973",
        "880", "1246", "375", "32", "501", "229", "1441", "975", "591", "387", "267", "55", "673",
        "359", "226", "257", "238", "855", "237", "1", "236", "235", "56", "86", "57", "269", "242",
        "506", "225", "385", "53", "357", "420", "243", "45", "253", "1767", "1809", "593", "20",
        "503", "240", "291", "372", "268", "251", "679", "358", "33", "241", "220", "995", "49",
        "233", "30", "299", "1473", "502", "224", "245", "592", "509", "504", "852", "36", "354",
        "91", "62", "98", "964", "353", "972", "39", "1876", "81", "962", "7", "254", "686", "965",
        "996", "856", "371", "961", "266", "231", "218", "423", "370", "352", "853", "261", "265",
        "60", "960", "223", "356", "692", "222", "230", "52", "691", "373", "377", "976", "382",
        "212", "258", "95", "264", "674", "977", "31", "64", "505", "227", "234", "850", "389",
        "47", "968", "92", "680", "970", "507", "675", "595", "51", "63", "48", "351", "1787",
        "974", "40", "7", "250", "1869", "1758", "1784", "685", "378", "239", "966", "221", "381",
        "248", "232", "65", "421", "386", "677", "252", "27", "82", "211", "34", "94", "249", "597",
        "46", "41", "963", "886", "992", "255", "66", "670", "228", "676", "1868", "216", "90",
        "993", "688", "256", "380", "971", "44", "1", "598", "998", "678", "39", "58", "84", "967",
        "260", "263"
    )

    /**
     * Two-letter ISO 3166-1 alpha-2 codes, matching countryNames by index. For example, index 79
     * gives "IN" and index 190 gives "GB" for United Kingdom.
     */
    val countryCodes = arrayOf(
        "AF", "AL", "DZ", "AD", "AO", "AG", "AR", "AM", "AU", "AT", "AZ", "BS", "BH", "BD", "BB",
        "BY", "BE", "BZ", "BJ", "BM", "BT", "BO", "BA", "BW", "BR", "BN", "BG", "BF", "BI", "CV",
        "KH", "CM", "CA", "CF", "TD", "CL", "CN", "CO", "KM", "CG", "CR", "CI", "HR", "CU", "CY",
        "CZ", "CD", "DK", "DJ", "DM", "DO", "EC", "EG", "SV", "GQ", "ER", "EE", "SZ", "ET", "FJ",
        "FI", "FR", "GA", "GM", "GE", "DE", "GH", "GR", "GL", "GD", "GT", "GN", "GW", "GY", "HT",
        "HN", "HK", "HU", "IS", "IN", "ID", "IR", "IQ", "IE", "IL", "IT", "JM", "JP", "JO", "KZ",
        "KE", "KI", "KW", "KG", "LA", "LV", "LB", "LS", "LR", "LY", "LI", "LT", "LU", "MO", "MG",
        "MW", "MY", "MV", "ML", "MT", "MH", "MR", "MU", "MX", "FM", "MD", "MC", "MN", "ME", "MA",
        "MZ", "MM", "NA", "NR", "NP", "NL", "NZ", "NI", "NE", "NG", "KP", "MK", "NO", "OM", "PK",
        "PW", "PS", "PA", "PG", "PY", "PE", "PH", "PL", "PT", "PR", "QA", "RO", "RU", "RW", "KN",
        "LC", "VC", "WS", "SM", "ST", "SA", "SN", "RS", "SC", "SL", "SG", "SK", "SI", "SB", "SO",
        "ZA", "KR", "SS", "ES", "LK", "SD", "SR", "SE", "CH", "SY", "TW", "TJ", "TZ", "TH", "TL",
        "TG", "TO", "TT", "TN", "TR", "TM", "TV", "UG", "UA", "AE", "GB", "US", "UY", "UZ", "VU",
        "VA", "VE", "VN", "YE", "ZM", "ZW"
    )
}
